/*
 * Runs a crop screen for one photo: `initPhotoEditContentView` binds the crop view and its two
 * buttons, `onGetPhoto` loads the chosen image into a `ClipImagePresent` presenter, and `onClick`
 * either hands the cropped file back to the activity or discards it. The `mPhotoFromCamera` flag
 * sets the secondary button's label, decides whether the source file is deleted on cancel or
 * upload, and decides whether that button relaunches the camera. `mEditInit` makes retake and back
 * finish the host activity at once. `initPhotoEditContentView` must run before `onGetPhoto`,
 * because it creates the presenter.
 */
package com.yy.mobile.photoselect

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.support.v4.content.FileProvider
import android.view.View
import android.widget.TextView
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.permission.AndroidPermission
import com.yy.mobile.plugin.pluginunionmain.R
import com.yy.mobile.ui.BaseActivityKt
import com.yy.mobile.ui.mobilelive.ClipImagePresent
import com.yy.mobile.ui.mobilelive.clipimage.ClipImageView
import com.yy.mobile.ui.mobilelive.clipimage.ClipParaInfo
import com.yy.mobile.ui.mobilelive.clipimage.IClipImagePresenter
import com.yy.mobile.ui.utils.SingleToastUtil
import com.yy.mobile.util.FP
import com.yy.mobile.util.StringUtils
import com.yy.mobile.util.TimeUtils
import com.yy.mobile.util.YYFileUtils
import com.yy.mobile.util.YYImageUtils
import com.yy.mobile.util.log.MLog
import com.yymobile.core.ICoreManagerBase
import com.yymobile.core.gallery.module.GalleryConst

/**
 * `photoQuality` supplies the crop view's aspect and the pixel bound that uploads are downscaled
 * to.
 */
class PhotoEditController(activity: Activity, callback: CancelCallback,
                          private val photoQuality: GalleryConst.PhotoQuality = GalleryConst.PhotoQuality.LIVE_COVER) : View.OnClickListener {
    private var mActivity: Activity? = activity
    private var mRootView: View? = null
    private var mUploadPhoto: TextView? = null
    private var mRetakePhoto: TextView? = null
    private var mCancelCallback: CancelCallback? = callback
    private var mClipImageView: ClipImageView? = null
    /**
     * Set by init, `onGetPhoto` and `setEditPhotoFrom`; when true, the file at `mBmpPath` is
     * deleted on cancel, retake and upload.
     */
    private var mPhotoFromCamera = false
    /**
     * When true, retake and back skip the edit flow and finish the activity with `RESULT_OK`.
     */
    private var mEditInit = false

    /**
     * Source image path; nulled once deleted, so repeated deletions do nothing.
     */
    private var mBmpPath: String? = null
    private var mClipImagePresent: IClipImagePresenter? = null


    interface CancelCallback {
        fun onCancel(view: View)
    }

    fun initPhotoEditContentView(rootView: View, isFromCamera: Boolean) {
        mPhotoFromCamera = isFromCamera
        mRootView = rootView
        if (mRootView != null) {

            // These casts throw if the layout lacks these ids, since a null from `findViewById`
            // cannot be cast to a non-null type.
            mClipImageView = mRootView?.findViewById<View>(R.id.clip_image_view) as ClipImageView

            mClipImageView?.let {
                // The presenter is created only here, so `onGetPhoto` before this call loads
                // nothing.
                it.setAspect(photoQuality.width, photoQuality.height)
                mClipImagePresent = ClipImagePresent()
                mClipImagePresent?.setClipImageView(it)
            }

            mUploadPhoto = mRootView?.findViewById<View>(R.id.btn_use) as TextView
            mRetakePhoto = mRootView?.findViewById<View>(R.id.btn_retake) as TextView
            if (!mPhotoFromCamera) {
                if (mRetakePhoto != null) {
                    mRetakePhoto!!.setText("取消")
                }
            } else {
                if (mRetakePhoto != null) {
                    mRetakePhoto!!.setText("重拍")
                }
            }

            mUploadPhoto!!.setOnClickListener(this)
            mRetakePhoto!!.setOnClickListener(this)
            // Starts hidden; `onCancel` hides it again and fires the callback.
            mRootView!!.setVisibility(View.GONE)
        }
    }

    fun onGetPhoto(bmpPath: String, photoFromCamera: Boolean) {
        // A path with no dot, such as "photo", is rejected as well as an empty one; the stored
        // path and flag stay unchanged.
        if (FP.empty(bmpPath) || bmpPath.lastIndexOf(".") == -1) {
            MLog.error(TAG, "--conGetPhoto bmtPath is NULL")
            return
        }

        mBmpPath = bmpPath
        try {
            val destPhotoInfo = ClipParaInfo()
            // These values, not `photoQuality`, are what the presenter receives for this image.
            destPhotoInfo.aspectX = 3
            destPhotoInfo.aspectY = 2
            destPhotoInfo.maxWidth = 1
            destPhotoInfo.inputPath = bmpPath
            if (mClipImagePresent != null) {
                mClipImagePresent!!.initClipParaInfo(destPhotoInfo)
            }
        } catch (ex: Exception) {
            MLog.error(TAG, ex)
        }

        // Assigned after the try block, so the flag is updated even if loading threw.
        mPhotoFromCamera = photoFromCamera
    }


    /**
     * Only hiding notifies `mCancelCallback`; nothing happens when the root view or activity is
     * missing.
     */
    private fun setEditViewVisible(visible: Boolean) {
        if (mRootView != null && mActivity != null) {

            try {
                if (visible) {
                    mRootView!!.setVisibility(View.VISIBLE)
                } else {
                    mRootView!!.setVisibility(View.GONE)
                    if (mCancelCallback != null) {
                        mCancelCallback!!.onCancel(mRootView!!)
                    }
                }
            } catch (ex: Throwable) {
                MLog.error(TAG, ex)
            }

        }
    }

    /**
     * True means the photo came from the camera: it selects "retake" and enables temp-file
     * deletion.
     */
    fun setEditPhotoFrom(isFromCamera: Boolean) {
        mPhotoFromCamera = isFromCamera
        if (mRetakePhoto != null) {
            if (!mPhotoFromCamera) {
                mRetakePhoto!!.setText("取消")
            } else {
                mRetakePhoto!!.setText("重拍")
            }
        }

    }

    /**
     * Deletes the camera source file first, then hides the view and notifies the callback.
     */
    fun onCancel() {
        if (mPhotoFromCamera) {
            deleteTempImage()
        }
        setEditViewVisible(false)
    }

    fun takePhotoFromCamera() {
        val activity = mActivity ?: return

        val permissions = listOf(Manifest.permission.CAMERA)
        val core = ICoreManagerBase.getCore(AndroidPermission::class.java)
        // If the permission core is null, or permission is not granted, the camera is never
        // launched.
        core?.checkPermission(activity, permissions, { realTakePhotoFromCamera() })
    }

    private fun realTakePhotoFromCamera() {
        val uid = LoginUtil.getUid().toString()
        MLog.info("PhotoSelectActivity", "-- realTakePhotoFromCamera uid = $uid")
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // For example, uid 42 at second 1000 yields "42_1000.jpg"; a blank uid string falls back
        // to "pic_1000.jpg".
        val name = if (!uid.isNullOrBlank()) {
            uid + "_" + TimeUtils.curSec() + JPG_EXT
        } else {
            CAMERA_PREFIX + TimeUtils.curSec() + JPG_EXT
        }
        // Throws outside the try block if the host is not a `PhotoSelectActivity`. The name is
        // stored there so the capture result can locate the file.
        val act = mActivity as PhotoSelectActivity
        act.saveCamCaptureName(name)

        try {
            BasicConfig.getInstance().setRootDir("")
            val file = YYFileUtils.getTempFile(mActivity, name)
            // Removes any stale file with the same name before the camera writes to it.
            file.delete()

            val photoUri: Uri

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                photoUri = FileProvider.getUriForFile(act,
                        act.packageName + ".teldafen.fileprovider",
                        file)
            } else {
                photoUri = Uri.fromFile(file)
            }

            if (Build.MANUFACTURER != "OPPO") {
                intent.putExtra("android.intent.extras.CAMERA_FACING", 1)
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
            // The captured image comes back to the host activity's `onActivityResult` under
            // request code 0.
            mActivity?.startActivityForResult(intent, IMAGE_CAPTURE_REQUEST_CODE)

        } catch (e: Exception) {
            MLog.error("PhotoSelectActivity", "-- realTakePhotoFromCamera fail $e")
        }
    }

    private fun deleteTempImage() {
        if (mBmpPath != null) {
            if (MLog.isLogLevelAboveDebug()) {
                MLog.debug(TAG, "deleteTempImage path=$mBmpPath")
            }
            // Nulling the path afterwards keeps a later `onCancel` from deleting it again.
            YYFileUtils.removeFile(mBmpPath)
            mBmpPath = null
        }
    }

    fun setEditInit(editInit: Boolean) {
        this.mEditInit = editInit
    }

    override fun onClick(view: View?) {
        if (view === mRetakePhoto) {
            // Clears the crop view before the image is discarded or replaced.
            mClipImagePresent?.setClipImageViewBitmapPath(null)
            if (mEditInit) {
                finishActivity()
                return
            }

            if (mPhotoFromCamera) {

                // Relaunches capture. The delayed `onCancel` hides this view while the camera
                // opens; its deletion is a no-op because `mBmpPath` was already nulled.
                deleteTempImage()
                takePhotoFromCamera()
                // Throws if the host activity is not a `BaseActivityKt`.
                var baseAct = mActivity as BaseActivityKt
                baseAct.handler.postDelayed({
                    onCancel()
                }, 1000)

            } else {
                onCancel()
            }
        } else if (view === mUploadPhoto) {
            try {
                var bitmap: Bitmap? = mClipImagePresent?.getClipBitmap()
                if (bitmap != null) {
                    val uid = LoginUtil.getUid()

                    // Same naming as capture, but with the "clip_" prefix when the uid string is
                    // empty.
                    var path = CLIP_NAME + TimeUtils.curSec() + JPG_EXT
                    if (!StringUtils.isEmpty(uid.toString())) {
                        path = uid.toString() + "_" + TimeUtils.curSec() + JPG_EXT
                    }
                    MLog.info(TAG, "-- onClick uid=" + uid + ", file path=" + path)

                    val quality = photoQuality
                    val clipTemp = YYFileUtils.getTempFile(mActivity, path)
                    YYFileUtils.saveBitmap(bitmap, clipTemp.getPath(), Bitmap.CompressFormat.JPEG, 80)
                    // Compares total pixel counts. For example, a 1920x1280 crop (2,457,600
                    // pixels) against a 1280x720 bound (921,600 pixels) is resized in place with
                    // `quality.quality`; anything smaller keeps its first JPEG save at quality 80.
                    if (bitmap.getWidth() * bitmap.getHeight() > quality.width * quality.height) {
                        YYImageUtils.resizeImage(clipTemp.getPath(),
                                clipTemp.getPath(), quality.width, quality.height, Matrix(), quality.quality)
                    }

                    if (mPhotoFromCamera) {
                        deleteTempImage()
                    }
                    MLog.info(TAG, "mPhotoFromCamera =" + mPhotoFromCamera + " mPhotoFile=" + mBmpPath)

                    val data = Intent()
                    // The caller reads the cropped file's absolute path from this extra.
                    data.putExtra("take_pic_local_path_key", clipTemp.getAbsolutePath())
                    mActivity?.setResult(Activity.RESULT_CANCELED, data)
                    mActivity?.finish()
                } else {
                    MLog.error(TAG, "mEditView.getCroppedImage() ==  null")
                    SingleToastUtil.showToast("编辑的图片失败，请重新编辑!")
                    // Both a null bitmap and any exception end the same way: a toast, then cancel,
                    // which deletes a camera source.
                    onCancel()
                }
            } catch (e: Exception) {
                MLog.error(TAG, e)
                SingleToastUtil.showToast("编辑的图片失败，请重新编辑!")
                onCancel()
            }

        }

    }

    private fun finishActivity() {
        mActivity?.let {
            it.setResult(Activity.RESULT_OK)
            it.finish()
        }

    }

    /**
     * Returns true when it consumed the press. Otherwise it returns false so the host handles
     * back, which happens when `mEditInit` is off and the edit view isn't showing.
     */
    fun onBackPressed(): Boolean {
        if (mEditInit) {
            finishActivity()
            return true
        }

        if (mRootView != null && mRootView!!.isShown && mActivity != null) {

            try {
                onCancel()
            } catch (ex: Throwable) {
                MLog.error(TAG, ex)
            }
            return true
        }
        return false
    }

    companion object {
        const val TAG = "PhotoEditController"

        const val CLIP_NAME = "clip_"
        const val JPG_EXT = ".jpg"
        const val CAMERA_PREFIX = "pic_"
        /**
         * Must match the code the host activity checks for camera results.
         */
        const val IMAGE_CAPTURE_REQUEST_CODE = 0
    }
}
