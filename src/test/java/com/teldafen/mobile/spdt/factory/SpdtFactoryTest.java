/*
 * Checks that Spdt.ofOrNull picks an implementation by the flavor named in a system property. The
 * feedback app id falls back to a default for a flavor that isn't listed. The certify app id has
 * no fallback and comes back null.
 */
package com.teldafen.mobile.spdt.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.teldafen.mobile.spdt.Spdt;
import com.yy.mobile.plugin.plugincertify.CertifyAppid;
import com.yy.mobile.plugin.plugincertify.MeiPaiCertifyAppid;
import com.yy.mobile.ui.feedback.AnchorOPFeedbackAppid;
import com.yy.mobile.ui.feedback.DefaultFeedbackAppId;
import com.yy.mobile.ui.feedback.SpdtFeedbackAppId;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpdtFactoryTest {

    @After
    public void clearFlavor() {
        // Runs after every test so a flavor set here does not leak into later tests in the same
        // JVM.
        System.clearProperty(Spdt.FLAVOR_PROPERTY);
    }

    private static Object actualFor(String flavor, Class<?> expect) {
        // A null flavor clears the property instead of setting it, because System.setProperty
        // throws on a null value.
        if (flavor == null) {
            System.clearProperty(Spdt.FLAVOR_PROPERTY);
        } else {
            System.setProperty(Spdt.FLAVOR_PROPERTY, flavor);
        }
        return Spdt.ofOrNull(expect);
    }

    @Test
    public void feedbackAppIdFollowsTheFlavorAndDefaultsForUnlistedOnes() {
        assertEquals(AnchorOPFeedbackAppid.class, actualFor("ANCHORHEYTAP", SpdtFeedbackAppId.class).getClass());
        assertEquals(DefaultFeedbackAppId.class, actualFor("XIAOMI", SpdtFeedbackAppId.class).getClass());
    }

    @Test
    public void certifyAppIdIsMissingForUnlistedFlavors() {
        assertEquals(MeiPaiCertifyAppid.class, actualFor("MEIPAI", CertifyAppid.class).getClass());
        // The result is checked for null directly, because calling getClass on it would throw.
        assertNull(actualFor("HEYTAP", CertifyAppid.class));
    }
}
