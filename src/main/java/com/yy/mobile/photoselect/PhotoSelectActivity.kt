/*
 * Hosts a PhotoEditController for one photo. onCreate shows the path the intent gives, or asks the
 * controller for a camera shot, or closes when neither applies. mCamCaptureName links the camera
 * flow to the callbacks: saveCamCaptureName records it, onActivityResult consumes and clears it,
 * and onCancel checks it to tell whether a shot is still pending.
 */
package com.yy.mobile.photoselect

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import com.yy.mobile.permission.AndroidPermission
import com.yy.mobile.plugin.pluginunionmain.R
import com.yy.mobile.ui.BaseActivityKt
import com.yy.mobile.util.YYFileUtils

/**
 * Crops one photo: the picture file the intent names (KEY_PHOTO_PATH), or a camera shot (KEY_FROM_CAMERA).
 * The crop's path comes back in the result under "take_pic_local_path_key".
 */
class PhotoSelectActivity : BaseActivityKt(), PhotoEditController.CancelCallback {
    private lateinit var mController: PhotoEditController
    private lateinit var mEditView: View
    /**
     * Null when no shot is pending. It must be set before the capture result arrives, or
     * onActivityResult closes the page.
     */
    private var mCamCaptureName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_photo_select)
        // The !! fails here at once, rather than later in showPhoto, if the layout has no
        // photo_edit_view.
        mEditView = findViewById<View>(R.id.photo_edit_view)!!
        val fromCamera = intent.getBooleanExtra(KEY_FROM_CAMERA, false)
        mController = PhotoEditController(this, this)
        mController.initPhotoEditContentView(mEditView, fromCamera)
        mController.setEditInit(intent.getBooleanExtra(KEY_EDIT_INIT, false))
        val path = intent.getStringExtra(KEY_PHOTO_PATH)
        // A given path wins over KEY_FROM_CAMERA and is shown as not from the camera; with neither
        // set there is nothing to crop.
        if (path != null) {
            showPhoto(path, false)
        } else if (fromCamera) {
            mController.takePhotoFromCamera()
        } else {
            finish()
        }
    }

    fun saveCamCaptureName(name: String) {
        mCamCaptureName = name
    }

    private fun showPhoto(path: String, fromCamera: Boolean) {
        mController.onGetPhoto(path, fromCamera)
        mController.setEditPhotoFrom(fromCamera)
        mEditView.visibility = View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the controller's capture request is handled; other results go to the base class
        // alone.
        if (requestCode != PhotoEditController.IMAGE_CAPTURE_REQUEST_CODE) {
            return
        }
        // The name is read and cleared first, so a repeated result cannot reuse it and onCancel no
        // longer sees a pending shot.
        val name = mCamCaptureName
        mCamCaptureName = null
        if (resultCode == Activity.RESULT_OK && name != null) {
            showPhoto(YYFileUtils.getTempFile(this, name).path, true)
        } else {
            finish()
        }
    }

    /** The camera permission's answer: the shot goes ahead when it is granted, else the page goes. */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != AndroidPermission.REQUEST_CODE) {
            return
        }
        // all{} is true on an empty array, so the isNotEmpty check keeps an interrupted request
        // with no results on the finish path.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            mController.takePhotoFromCamera()
        } else {
            finish()
        }
    }

    /** The edit view was closed: the page goes too, unless a camera shot is on its way. */
    override fun onCancel(view: View) {
        if (mCamCaptureName == null) {
            finish()
        }
    }

    override fun onBackPressed() {
        // The controller gets the back press first, and the page closes normally only when it
        // returns false.
        if (!mController.onBackPressed()) {
            super.onBackPressed()
        }
    }

    companion object {
        const val KEY_PHOTO_PATH = "photo_path"
        const val KEY_FROM_CAMERA = "from_camera"
        const val KEY_EDIT_INIT = "edit_init"
    }
}
