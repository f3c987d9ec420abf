/*
 * Checks that gotoFeedbackPage starts two activities from the given one: the feedback page and an
 * intent with action START_MAIN.
 */
package com.yy.mobile.union;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.yy.mobile.ui.feedback.FeedBackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class Union2YYFeedbackActionImplTest {
    @Test
    public void gotoFeedbackPageStartsMainThenTheFeedbackPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new Union2YYFeedbackActionImpl().gotoFeedbackPage(activity);

        ShadowActivity shadow = shadowOf(activity);
        // Robolectric hands back the most recent start first, so the feedback page is read before
        // START_MAIN even though it was started after it.
        Intent page = shadow.getNextStartedActivity();
        assertEquals(FeedBackActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("START_MAIN", shadow.getNextStartedActivity().getAction());
    }
}
