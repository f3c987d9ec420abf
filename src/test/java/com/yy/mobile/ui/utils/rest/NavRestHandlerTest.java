/*
 * Checks that NavigationUtils.navTo resolves yymobile URIs against the match lists registered in
 * the nav REST core and starts the matching screen. Any URI that finds no match throws
 * RestAPINotSupportException carrying that URI. setUp builds an activity, initialises YLink and
 * adds the user-info and personal-center lists before any navigation.
 */
package com.yy.mobile.ui.utils.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.yy.mobile.ui.setting.MsgNoticeActivity;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.js.exception.RestAPINotSupportException;
import com.yy.mobile.ui.utils.rest.base.INavRestCore;
import com.yy.mobile.ui.ylink.YLink;
import com.yymobile.core.ICoreManagerBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavRestHandlerTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        YLink.init();
        // The core is fetched after YLink.init; both lists have to be added for the two URIs below
        // to match.
        INavRestCore core = ICoreManagerBase.getCore(INavRestCore.class);
        core.addMatchList(new UserInfoApiList().getList());
        core.addMatchList(new PersonalCenterApiList().getList());
    }

    @Test
    public void yymobileUriRunsItsMatch() {
        NavigationUtils.navTo(activity, "yymobile://User/View/42");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The intent's data holds only /User/View, while the trailing 42 is passed as the long
        // extra extra_anchor_uid.
        assertEquals("/User/View", intent.getData().toString());
        assertEquals(42L, intent.getLongExtra("extra_anchor_uid", 0));

        NavigationUtils.navTo(activity, "yymobile://PersonalCenter/MsgNotice");
        assertEquals(MsgNoticeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unmatchedUriIsNotSupported() {
        // A non-numeric uid, an unregistered path and a non-yymobile scheme each fail to match,
        // and the exception keeps the exact URI string.
        for (String uri : new String[]{"yymobile://User/View/abc", "yymobile://Nowhere/Page", "https://User/View/42"}) {
            try {
                NavigationUtils.navTo(activity, uri);
                fail(uri);
            } catch (RestAPINotSupportException e) {
                assertEquals(uri, e.getUriString());
            }
        }
    }
}
