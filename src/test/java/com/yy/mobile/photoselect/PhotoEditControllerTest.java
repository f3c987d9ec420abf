/*
 * Runs PhotoSelectActivity under Robolectric with native graphics to check the crop-and-save flow.
 * A picture arrives either from a gallery path or from a camera shot. Pressing "use" writes a crop
 * shrunk to 600x400, puts its path in the result intent and finishes the page. Camera tests follow
 * the permission request, the FileProvider output uri, and the removal of the shot after cropping;
 * a path without an extension closes the page with no result. setUp registers the permission core
 * that the camera path asks.
 */
package com.yy.mobile.photoselect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.permission.AndroidPermission;
import com.yy.mobile.plugin.pluginunionmain.R;
import com.yy.mobile.util.TimeUtils;
import com.yy.mobile.util.YYFileUtils;
import com.yymobile.core.ICoreManagerBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEditControllerTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        BasicConfig.getInstance().setAppContext(app);
        ICoreManagerBase.registerCore(AndroidPermission.class, new AndroidPermission());
    }

    /** A 2:1 picture with green side strips: the 3:2 crop leaves the strips out and shrinks to the 600x400 preset. */
    private File picture(File file) throws Exception {
        // The picture is 1600x800, a 2:1 ratio. A centred 3:2 crop at full height is 1200 wide and
        // spans x=200..1400, which is exactly the red area. Green therefore appears in the result
        // only if the crop is off centre or too wide.
        Bitmap bitmap = Bitmap.createBitmap(1600, 800, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.GREEN);
        // The clip limits the second fill to the middle, leaving 200px green strips on each side.
        canvas.clipRect(200, 0, 1400, 800);
        canvas.drawColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the colours read back exactly as drawn.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private Activity start(Intent intent) {
        // setup() runs create, start and resume, so the views and any permission request exist on
        // return.
        ActivityController<PhotoSelectActivity> controller =
                Robolectric.buildActivity(PhotoSelectActivity.class, intent).setup();
        return controller.get();
    }

    private static void assertCropOfRedPart(Intent result) throws Exception {
        Bitmap saved;
        // take_pic_local_path_key is the extra that carries the saved crop's file path.
        try (FileInputStream in = new FileInputStream(result.getStringExtra("take_pic_local_path_key"))) {
            saved = BitmapFactory.decodeStream(in);
        }
        assertEquals(600, saved.getWidth());
        assertEquals(400, saved.getHeight());
        // Samples a pixel 3px from the left edge at half height. A green strip included by the
        // crop would show here.
        int left = saved.getPixel(3, 200);
        // Thresholds are used instead of exact red because scaling 1200x800 down to 600x400 can
        // blend edge pixels.
        assertTrue(Color.red(left) > 200 && Color.green(left) < 60);
    }

    @Test
    public void useSavesTheCropShrunkToThePreset() throws Exception {
        File source = picture(new File(app.getFilesDir(), "gallery.png"));
        Activity activity = start(new Intent(app, PhotoSelectActivity.class)
                .putExtra(PhotoSelectActivity.KEY_PHOTO_PATH, source.getPath()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.photo_edit_view).getVisibility());

        activity.findViewById(R.id.btn_use).performClick();

        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        // Pins the result code the activity sets alongside the saved path.
        assertEquals(Activity.RESULT_CANCELED, shadow.getResultCode());
        assertCropOfRedPart(shadow.getResultIntent());
        // A gallery source is left in place, unlike a camera shot.
        assertTrue(source.exists());
    }

    @Test
    public void aCameraShotWaitsForThePermissionGoesThroughTheFileProviderAndIsRemovedAfterTheCrop() throws Exception {
        Activity activity = start(new Intent(app, PhotoSelectActivity.class)
                .putExtra(PhotoSelectActivity.KEY_FROM_CAMERA, true));
        // The permission request comes first; the camera is not started yet and the page stays
        // open.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS",
                shadowOf(activity).getNextStartedActivity().getAction());
        assertFalse(activity.isFinishing());
        // The shadow grant must come before the callback so the activity's own permission check
        // passes.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        activity.onRequestPermissionsResult(AndroidPermission.REQUEST_CODE, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_GRANTED});

        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output uri must use the app's FileProvider authority, the package name plus
        // ".teldafen.fileprovider".
        assertEquals(app.getPackageName() + ".teldafen.fileprovider", output.getAuthority());
        // Writes the test picture to the temp file that the output uri names, where the camera
        // would have saved it.
        File shot = picture(YYFileUtils.getTempFile(activity, output.getLastPathSegment()));
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        // After a camera shot, the test expects the retake button to show this label.
        assertEquals("重拍", ((android.widget.TextView) activity.findViewById(R.id.btn_retake)).getText().toString());
        // Shot and crop are named by the second: the user takes at least that long to crop.
        long shotSec = TimeUtils.curSec();
        // Polls every 20ms until the clock enters the next second, which takes at most about one
        // second.
        while (TimeUtils.curSec() == shotSec) {
            Thread.sleep(20);
        }

        activity.findViewById(R.id.btn_use).performClick();

        assertCropOfRedPart(shadowOf(activity).getResultIntent());
        // The camera shot must be deleted once the crop is saved.
        assertFalse(shot.exists());
    }

    @Test
    public void aDeniedCameraPermissionClosesThePage() {
        Activity activity = start(new Intent(app, PhotoSelectActivity.class).putExtra(PhotoSelectActivity.KEY_FROM_CAMERA, true));
        activity.onRequestPermissionsResult(AndroidPermission.REQUEST_CODE, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});
        // On denial, the only activity started is the permission request itself.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS",
                shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        // No camera intent follows a denied permission.
        assertNull("no camera", shadowOf(activity).getNextStartedActivityForResult());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPathWithoutExtensionIsRejectedAndUseCancels() {
        // The path has no extension, so the edit view is hidden, and "use" finishes the page with
        // no result intent.
        Activity activity = start(new Intent(app, PhotoSelectActivity.class)
                .putExtra(PhotoSelectActivity.KEY_PHOTO_PATH, new File(app.getFilesDir(), "photo").getPath()));

        activity.findViewById(R.id.btn_use).performClick();

        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getResultIntent());
        assertEquals(View.GONE, activity.findViewById(R.id.photo_edit_view).getVisibility());
    }
}
