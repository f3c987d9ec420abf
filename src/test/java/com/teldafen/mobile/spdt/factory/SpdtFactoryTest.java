package com.teldafen.mobile.spdt.factory;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.teldafen.mobile.spdt.Spdt;
import com.yy.mobile.base.profile.DefaultProfileCache;
import com.yy.mobile.base.profile.OPProfileCache;
import com.yy.mobile.base.profile.SpdtProfileCache;
import com.yy.mobile.base.profile.YYProfilePusher;
import com.yy.mobile.plugin.plugincertify.CertifyAppid;
import com.yy.mobile.plugin.plugincertify.MeiPaiCertifyAppid;
import com.yy.mobile.plugin.plugincertify.OPCertifyAppid;
import com.yy.mobile.plugin.plugincertify.VivoCertifyAppid;
import com.yy.mobile.smartrefresh.layout.header.ClassicsHeader;
import com.yy.mobile.ui.feedback.AnchorOPFeedbackAppid;
import com.yy.mobile.ui.feedback.AnchorVivoFeedbackAppId;
import com.yy.mobile.ui.feedback.DefaultFeedbackAppId;
import com.yy.mobile.ui.feedback.MeipaiFeedbackAppId;
import com.yy.mobile.ui.feedback.OPFeedbackAppid;
import com.yy.mobile.ui.feedback.SpdtFeedbackAppId;
import com.yy.mobile.ui.feedback.VivoFeedbackAppId;
import com.yy.mobile.ui.sharpgirls.DefaultWebViewFragment;
import com.yy.mobile.ui.sharpgirls.SpdtWebViewFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpdtFactoryTest {

    @After
    public void clearFlavor() {
        System.clearProperty(Spdt.FLAVOR_PROPERTY);
    }

    private static Object actualFor(String flavor, Class<?> expect) {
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
        assertEquals(MeipaiFeedbackAppId.class, actualFor("MEIPAI", SpdtFeedbackAppId.class).getClass());
        assertEquals(VivoFeedbackAppId.class, actualFor("VIVO", SpdtFeedbackAppId.class).getClass());
        assertEquals(AnchorVivoFeedbackAppId.class, actualFor("ANCHORVIVO", SpdtFeedbackAppId.class).getClass());
        assertEquals(OPFeedbackAppid.class, actualFor("HEYTAP", SpdtFeedbackAppId.class).getClass());
        assertEquals(DefaultFeedbackAppId.class, actualFor("XIAOMI", SpdtFeedbackAppId.class).getClass());
        assertEquals(new DefaultFeedbackAppId().getAppId(), Spdt.of(SpdtFeedbackAppId.class).getAppId());
    }

    @Test
    public void certifyAppIdIsMissingForUnlistedFlavors() {
        assertEquals(OPCertifyAppid.class, actualFor("ANCHORHEYTAP", CertifyAppid.class).getClass());
        assertEquals(VivoCertifyAppid.class, actualFor("ANCHORVIVO", CertifyAppid.class).getClass());
        assertEquals(MeiPaiCertifyAppid.class, actualFor("MEIPAI", CertifyAppid.class).getClass());
        assertNull(actualFor("HEYTAP", CertifyAppid.class));
        assertNull(actualFor(null, CertifyAppid.class));
        try {
            Spdt.of(CertifyAppid.class);
            throw new AssertionError("Spdt.of gave an implementation where the factory creates none");
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void profileCacheComparesByImageOnlyForHeytap() {
        byte[] image = {1, 2, 3};
        YYProfilePusher.push("avatar-1", image);

        SpdtProfileCache heytap = (SpdtProfileCache) actualFor("HEYTAP", SpdtProfileCache.class);
        assertTrue(heytap instanceof OPProfileCache);
        assertArrayEquals(image, heytap.getImageByte("avatar-1"));
        assertEquals("5289df737df57326fcdd22597afb1fac", heytap.getAvatarToCompare("avatar-1", image));

        SpdtProfileCache other = (SpdtProfileCache) actualFor("VIVO", SpdtProfileCache.class);
        assertTrue(other instanceof DefaultProfileCache);
        assertNull(other.getImageByte("avatar-1"));
        assertEquals("avatar-1", other.getAvatarToCompare("avatar-1", image));
    }

    @Test
    public void everyFlavorGetsTheDefaultWebViewFragment() {
        SpdtWebViewFragment fragment = (SpdtWebViewFragment) actualFor("MEIPAI", SpdtWebViewFragment.class);
        assertTrue(fragment instanceof DefaultWebViewFragment);
        assertTrue(fragment.getRefreshHeader(RuntimeEnvironment.getApplication()) instanceof ClassicsHeader);
    }
}
