package com.yy.mobile.ui.mobilelive.clipimage;

import android.graphics.Bitmap;

/**
 * In ClipImagePresent, loading a picture before setClipImageView does nothing.
 */
public interface IClipImagePresenter {
    void setClipImageView(ClipImageView view);

    /** Loads info.inputPath into the view; throws when the file is no picture. */
    void initClipParaInfo(ClipParaInfo info);

    /** Shows the picture at path, or clears the view for null. */
    void setClipImageViewBitmapPath(String path);

    /** The picture inside the crop frame, or null when there is none. */
    Bitmap getClipBitmap();
}
