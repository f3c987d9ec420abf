package com.yy.mobile.plugin.pluginunionmain;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldafen.mobile.meipai.api.MP2YYWebankAction;
import com.teldafen.mobile.meipai.verify.FaceInputData;
import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.tools.WbCloudFaceVerifySdk;
import com.yy.mobile.photoselect.PhotoSelectActivity;
import com.yy.mobile.ui.common.RouteFragmentActivity;
import com.yy.mobile.ui.widget.fps.FpsView;
import com.yy.mobile.union.MP2YYWebankActionImpl;
import com.yy.mobile.util.YYFileUtils;

import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.Collections;

/** Step kinds for the photo crop, the FPS overlay, the route title bar and face verification. */
class PageToolSteps {

    static void register() {
        // a picture to work on: picture FILE WIDTH HEIGHT (red, with green strips at the sides); a relative FILE
        // here and below is in the app's files dir
        HostSteps.KINDS.put("picture", (host, a) -> picture(file(host, a.get(0)), Integer.parseInt(a.get(1)),
                Integer.parseInt(a.get(2))));
        // crop a picture file: crop FILE (the photo page opens on it, "use" is pressed)
        HostSteps.KINDS.put("crop", (host, a) -> crop(host, file(host, a.get(0)).getPath()));
        // a camera shot to crop: camera FILE [deny] (the camera app's shot is FILE; deny leaves CAMERA ungranted)
        HostSteps.KINDS.put("camera", (host, a) -> camera(host, file(host, a.get(0)),
                a.size() > 1 && "deny".equals(a.get(1))));
        // the FPS overlay shown and sampled, then a test run from its long-press dialog: overlay
        HostSteps.KINDS.put("overlay", (host, a) -> overlay(host.activity()));
        // a route page: routepage TITLE ICON LINK (the right icon is clicked, then back)
        HostSteps.KINDS.put("routepage", (host, a) -> routePage(host, a.get(0),
                a.get(1).contains("://") ? a.get(1) : file(host, a.get(1)).getPath(), a.get(2)));
        // a face verification with the SDK stand-in's outcomes: faceverify ok|fail|null-error ok|fail|null
        HostSteps.KINDS.put("faceverify", (host, a) -> faceVerify(host, a.get(0), a.get(1)));
    }

    private static File file(HostExample host, String name) {
        File file = new File(name);
        return file.isAbsolute() ? file : new File(host.activity().getFilesDir(), name);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void picture(File file, int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.GREEN);
        canvas.clipRect(width / 8, 0, width - width / 8, height);
        canvas.drawColor(Color.RED);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        HostExample.print("picture " + file + " " + width + "x" + height);
    }

    private static void useAndPrint(Activity page) throws Exception {
        page.findViewById(R.id.btn_use).performClick();
        idle();
        ShadowActivity shadow = shadowOf(page);
        Intent result = shadow.getResultIntent();
        String path = result == null ? null : result.getStringExtra("take_pic_local_path_key");
        HostExample.print("crop result: code=" + shadow.getResultCode() + " path=" + path + " finishing="
                + page.isFinishing());
        if (path != null) {
            try (FileInputStream in = new FileInputStream(path)) {
                Bitmap saved = BitmapFactory.decodeStream(in);
                int left = saved.getPixel(2, saved.getHeight() / 2);
                HostExample.print("saved crop: " + saved.getWidth() + "x" + saved.getHeight() + ", " + new File(path)
                        .length() + " bytes, left edge rgb=" + Color.red(left) + "," + Color.green(left) + ","
                        + Color.blue(left));
            }
        }
    }

    private static void crop(HostExample host, String file) throws Exception {
        Intent intent = new Intent(host.activity(), PhotoSelectActivity.class)
                .putExtra(PhotoSelectActivity.KEY_PHOTO_PATH, file);
        Activity page = Robolectric.buildActivity(PhotoSelectActivity.class, intent).setup().get();
        HostExample.print("photo page shown, edit view visible="
                + (page.findViewById(R.id.photo_edit_view).getVisibility() == View.VISIBLE));
        useAndPrint(page);
    }

    private static void camera(HostExample host, File shotFile, boolean deny) throws Exception {
        if (deny) {
            shadowOf(host.activity().getApplication()).denyPermissions(Manifest.permission.CAMERA);
        } else {
            shadowOf(host.activity().getApplication()).grantPermissions(Manifest.permission.CAMERA);
        }
        Intent intent = new Intent(host.activity(), PhotoSelectActivity.class)
                .putExtra(PhotoSelectActivity.KEY_FROM_CAMERA, true);
        Activity page = Robolectric.buildActivity(PhotoSelectActivity.class, intent).setup().get();
        ShadowActivity.IntentForResult camera = shadowOf(page).getNextStartedActivityForResult();
        if (camera == null || !MediaStore.ACTION_IMAGE_CAPTURE.equals(camera.intent.getAction())) {
            HostExample.print("no camera started" + (camera == null ? "" : ", asked: " + camera.intent.getAction())
                    + "; finishing=" + page.isFinishing());
            return;
        }
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        HostExample.print("camera started: output=" + output);
        File shot = YYFileUtils.getTempFile(page, output.getLastPathSegment());
        Files.copy(shotFile.toPath(), shot.toPath(), StandardCopyOption.REPLACE_EXISTING);
        shadowOf(page).receiveResult(camera.intent, Activity.RESULT_OK, null);
        HostExample.print("second button: " + ((TextView) page.findViewById(R.id.btn_retake)).getText());
        // shot and crop are named by the second: the user takes at least that long to crop
        waitFor(1000);
        useAndPrint(page);
        HostExample.print("camera shot kept: " + shot.exists());
    }

    private static View window(Context context, int id) {
        ShadowWindowManagerImpl wm = Shadow.extract(context.getSystemService(Context.WINDOW_SERVICE));
        for (View view : wm.getViews()) {
            if (view.findViewById(id) != null) {
                return view;
            }
        }
        return null;
    }

    private static void waitFor(long millis) throws InterruptedException {
        Thread.sleep(millis);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void overlay(Activity host) throws Exception {
        FpsView view = FpsView.instance(host.getApplicationContext(), host.getPackageName());
        view.addToStage(0, 0, 200, 100);
        HostExample.print("overlay attached: " + (view.getParent() != null));
        File samples = new File(Environment.getExternalStorageDirectory(), "fpsInfo.txt");
        for (int i = 0; i < 100 && samples.length() == 0; i++) {
            waitFor(100);
        }
        waitFor(1100);
        HostExample.print("overlay text: " + ((TextView) view.getChildAt(0)).getText().toString().replace('\n', ' '));
        for (String line : Files.readAllLines(samples.toPath())) {
            HostExample.print("sample: " + line);
        }
        view.performLongClick();
        View dialog = window(host, R.id.edt_time);
        HostExample.print("test dialog shown, duration=" + ((EditText) dialog.findViewById(R.id.edt_time)).getText());
        ((EditText) dialog.findViewById(R.id.edt_time)).setText("");
        dialog.findViewById(R.id.btn_ok).performClick();
        for (int i = 0; i < 200 && window(host, R.id.message_content) == null; i++) {
            waitFor(50);
        }
        waitFor(50);
        View result = window(host, R.id.message_content);
        HostExample.print("test summary: " + (result == null ? "none" : ((TextView) result.findViewById(
                R.id.message_content)).getText().toString().replace('\n', ' ')));
        view.removeFormStage();
        HostExample.print("overlay attached: " + (view.getParent() != null));
    }

    private static void routePage(HostExample host, String title, String icon, String link) throws Exception {
        Intent intent = new Intent(host.activity(), RouteFragmentActivity.class)
                .putExtra(RouteFragmentActivity.KEY_TITLE, title)
                .putExtra(RouteFragmentActivity.KEY_TITLE_RIGHT_ICON, icon)
                .putExtra(RouteFragmentActivity.KEY_TITLE_RIGHT_LINK, link);
        RouteFragmentActivity page = Robolectric.buildActivity(RouteFragmentActivity.class, intent).setup().get();
        ImageView iconView = page.routeTitleBar.findViewById(R.id.routeTitleRightView);
        HostExample.print("title bar: title=" + ((TextView) page.routeTitleBar.getChildAt(1)).getText() + " right view=" + (iconView != null));
        if (iconView != null) {
            for (int i = 0; i < 250 && iconView.getDrawable() == null; i++) {
                waitFor(20);
            }
            HostExample.print("right icon loaded: " + (iconView.getDrawable() == null ? "no"
                    : iconView.getDrawable().getIntrinsicWidth() + "x" + iconView.getDrawable().getIntrinsicHeight()));
            iconView.performClick();
            idle();
        }
        page.routeTitleBar.getChildAt(0).performClick(); // the left button
        HostExample.print("back pressed, page finishing=" + page.isFinishing());
    }

    private static void faceVerify(HostExample host, String login, String verify) {
        WbFaceError error = new WbFaceError("WBFaceErrorDomainStandIn", "66660004", "stand-in " + login,
                "set by the steps file");
        WbCloudFaceVerifySdk sdk = WbCloudFaceVerifySdk.getInstance();
        sdk.answerLogin("ok".equals(login), "null-error".equals(login) ? null : error);
        sdk.answerVerify("null".equals(verify) ? null : new WbFaceVerifyResult("ok".equals(verify), "sign-1", "98",
                "87", "", "order-1", "ok".equals(verify) ? null : error));
        MP2YYWebankAction action = new MP2YYWebankActionImpl();
        FaceInputData input = new FaceInputData("user", "id-no", "order-1", "app-id", "1.0.0", "nonce", "user-id",
                "sign", "licence");
        action.startWbFaceVerifySdk(host.activity(), input, result -> HostExample.print("verify result: " + result),
                Collections.<String, String>emptyMap());
        idle();
    }
}
