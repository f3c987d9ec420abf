/*
 * Runs the FPS overlay end to end. It is added as a window, samples CPU and memory into a file on
 * external storage and into its text view, and a long press opens a dialog whose OK starts a timed
 * test run. That run hides the overlay and later shows a summary window. Real sleeps are paired
 * with main-looper idling, because sampling runs on other threads while posted UI work runs only
 * when the looper is idled.
 */
package com.yy.mobile.ui.widget.fps;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.plugin.pluginunionmain.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FpsViewTest {

    /** The top-level window view that holds a view of the given id, or null. */
    private static View window(Context context, int id) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Robolectric's shadow of the window manager lists the views added as windows, which is
        // how the overlay's dialogs are found.
        ShadowWindowManagerImpl shadow = Shadow.extract(wm);
        for (View view : shadow.getViews()) {
            if (view.findViewById(id) != null) {
                return view;
            }
        }
        return null;
    }

    private static void waitAndIdle(long millis) throws InterruptedException {
        Thread.sleep(millis);
        // The sleep lets worker threads progress; idleFor then moves the looper clock by the same
        // amount so delayed posts come due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void theOverlaySamplesAndALongPressTestShowsItsSummary() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BasicConfig.getInstance().setAppContext(app);
        FpsView view = FpsView.instance(app, app.getPackageName());

        view.addToStage(0, 0, 200, 100);
        assertNotNull(view.getParent());
        File samplesFile = new File(Environment.getExternalStorageDirectory(), "fpsInfo.txt");
        // Waits up to 100 rounds of 100 ms for the first sample to reach the file, then 1.1 s more
        // before reading it.
        for (int i = 0; i < 100 && samplesFile.length() == 0; i++) {
            waitAndIdle(100);
        }
        waitAndIdle(1100);
        String samples = new String(Files.readAllBytes(samplesFile.toPath()));
        assertTrue(samples, samples.contains(" cpu,") && samples.contains(",mem,"));
        assertTrue(((TextView) view.getChildAt(0)).getText().toString().startsWith("cpu:"));

        view.performLongClick();
        View dialog = window(app, R.id.edt_time);
        ((EditText) dialog.findViewById(R.id.edt_time)).setText("");
        dialog.findViewById(R.id.btn_ok).performClick();
        assertTrue(view.getVisibility() == View.GONE);
        // Polls up to 200 times at 50 ms for the summary window to appear.
        for (int i = 0; i < 200 && window(app, R.id.message_content) == null; i++) {
            waitAndIdle(50);
        }
        waitAndIdle(50);

        String summary = ((TextView) window(app, R.id.message_content).findViewById(R.id.message_content))
                .getText().toString();
        // The summary starts with version and build lines and includes an average CPU line; the
        // overlay is visible again once the summary is shown.
        assertTrue(summary, summary.startsWith("版本号：5.0.1\n构建号：5004\n"));
        assertTrue(summary, summary.contains("平均CPU："));
        assertTrue(view.getVisibility() == View.VISIBLE);

        // removeFormStage detaches the overlay, leaving it with no parent.
        view.removeFormStage();
        assertNull(view.getParent());
    }
}
