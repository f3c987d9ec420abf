/*
 * Checks that RouteFragmentActivity builds its title bar from three intent extras: a title, a
 * right-icon file path and a right link. Native graphics mode lets a real PNG be encoded and
 * decoded into the icon. The right icon opens the link as ACTION_VIEW and the left button finishes
 * the page, while a blank icon path leaves out the right view altogether.
 */
package com.yy.mobile.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.yy.mobile.plugin.pluginunionmain.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RouteTitleBarSetupTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private RouteFragmentActivity open(String icon) {
        Intent intent = new Intent(app, RouteFragmentActivity.class)
                .putExtra(RouteFragmentActivity.KEY_TITLE, "Rank")
                .putExtra(RouteFragmentActivity.KEY_TITLE_RIGHT_ICON, icon)
                .putExtra(RouteFragmentActivity.KEY_TITLE_RIGHT_LINK, "https://example.org/rules");
        return Robolectric.buildActivity(RouteFragmentActivity.class, intent).setup().get();
    }

    @Test
    public void theBarShowsTitleAndRightIconWhichOpensTheLinkAndBackCloses() throws Exception {
        // A real 24x24 PNG in the app's files directory gives the page a readable icon path.
        File icon = new File(app.getFilesDir(), "icon.png");
        try (FileOutputStream out = new FileOutputStream(icon)) {
            Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        RouteFragmentActivity page = open(icon.getPath());

        // Child 0 of the bar is the left button and child 1 is the title.
        assertEquals("Rank", ((TextView) page.routeTitleBar.getChildAt(1)).getText().toString()); // the title
        ImageView right = page.routeTitleBar.findViewById(R.id.routeTitleRightView);
        // The loop sleeps between looper idles, so it waits for the drawable to arrive from
        // outside the main looper: at most 250 rounds of 20 ms, about 5 s.
        for (int i = 0; i < 250 && right.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(right.getDrawable());

        right.performClick();
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse("https://example.org/rules"), opened.getData());

        page.routeTitleBar.getChildAt(0).performClick(); // the left button
        assertTrue(page.isFinishing());
    }

    @Test
    public void aBlankIconUrlLeavesTheRightSideEmpty() {
        // An icon path of a single space counts as blank, so no right view is added at all.
        assertNull(open(" ").routeTitleBar.findViewById(R.id.routeTitleRightView));
    }
}
