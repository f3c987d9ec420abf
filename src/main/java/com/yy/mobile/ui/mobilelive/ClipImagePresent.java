/*
 * Decodes a picture file into the ClipImageView, shrinking it so its longer side is at most 4096
 * pixels. It then returns the view's crop, trimmed to the aspect held in the ClipParaInfo.
 * initClipParaInfo stores the info and loads its inputPath. setClipImageView must come first,
 * because loading does nothing without a view. getClipBitmap reads the crop from the view and,
 * when both aspect parts are positive, cuts the largest centred piece of that aspect out of it.
 */
package com.yy.mobile.ui.mobilelive;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.yy.mobile.ui.mobilelive.clipimage.ClipImageView;
import com.yy.mobile.ui.mobilelive.clipimage.ClipParaInfo;
import com.yy.mobile.ui.mobilelive.clipimage.IClipImagePresenter;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * Loads the picture into the ClipImageView and cuts the crop out, trimmed to the ClipParaInfo aspect.
 */
public class ClipImagePresent implements IClipImagePresenter {
    /**
     * Longest side, in pixels, that a decoded picture may keep; larger pictures are sampled down
     * by powers of two until they fit.
     */
    private static final int MAX_SIDE = 4096;

    private ClipImageView mView;
    private ClipParaInfo mInfo;

    @Override
    public void setClipImageView(ClipImageView view) {
        mView = view;
    }

    @Override
    public void initClipParaInfo(ClipParaInfo info) {
        // Kept so that getClipBitmap can trim the crop to info's aspect.
        mInfo = info;
        setClipImageViewBitmapPath(info.inputPath);
    }

    @Override
    public void setClipImageViewBitmapPath(String path) {
        if (mView == null) {
            return;
        }
        if (path == null) {
            mView.setImageBitmap(null);
            return;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass sets only outWidth and outHeight and does not allocate any pixels.
        options.inJustDecodeBounds = true;
        decode(path, options);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        // Doubles the sample size until the longer side fits. A 10000 x 6000 picture tries 1, 2
        // and then 4, and 10000 / 4 = 2500 fits, so it decodes at about 2500 x 1500.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = decode(path, options);
        // A file that cannot be opened, or is not a picture, makes the second decode return null
        // and ends here.
        if (bitmap == null) {
            throw new IllegalArgumentException("not a picture: " + path);
        }
        mView.setImageBitmap(bitmap);
    }

    /**
     * Decodes path with options through a stream that try-with-resources closes; an IOException
     * from opening or reading gives null.
     */
    private static Bitmap decode(String path, BitmapFactory.Options options) {
        try (FileInputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public Bitmap getClipBitmap() {
        Bitmap clip = mView == null ? null : mView.getClipBitmap();
        // Without a crop, without an info, or without a positive aspect pair, the view's crop is
        // returned unchanged.
        if (clip == null || mInfo == null || mInfo.aspectX <= 0 || mInfo.aspectY <= 0) {
            return clip;
        }
        int w = clip.getWidth();
        // Fits the aspect to the full width first, and to the full height if that is too tall. A
        // 1000 x 800 crop at 16:9 gives h = 1000 * 9 / 16 = 562 in integer division; that fits, so
        // w stays 1000.
        int h = w * mInfo.aspectY / mInfo.aspectX;
        if (h > clip.getHeight()) {
            h = clip.getHeight();
            w = h * mInfo.aspectX / mInfo.aspectY;
        }
        // A crop that already has the aspect is returned as is, without a copy.
        if (w == clip.getWidth() && h == clip.getHeight()) {
            return clip;
        }
        // Centres the trimmed piece; in the example above the top offset is (800 - 562) / 2 = 119.
        return Bitmap.createBitmap(clip, (clip.getWidth() - w) / 2, (clip.getHeight() - h) / 2, w, h);
    }
}
