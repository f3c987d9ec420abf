/*
 * Hosts the feedback form under its route, with FeedBackPresenter created by the MVP base.
 * onCreate stamps the current time into the year-to-minute fields and the time label. Tapping the
 * label chains a date picker into a time picker, whose choice goes through setTime, and the submit
 * button goes to SubmitClickListener. Outside code can read the time fields, but only setTime
 * changes them.
 */
package com.yy.mobile.ui.feedback

import android.Manifest
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.TextView
import com.yy.mobile.android.arouter.facade.annotation.Route
import com.yy.mobile.mvp.MvpActivity
import com.yy.mobile.plugin.pluginunionmain.R
import com.yy.mobile.ui.utils.dialog.DialogLinkManager
import java.util.Calendar

/**
 * The feedback page: what went wrong, a contact and when it happened (now unless the user picks a time).
 */
@Route(path = "/PersonalCenter/Feed_Back")
class FeedBackActivity : MvpActivity<FeedBackPresenter, FeedBackActivity>() {
    /**
     * Its progress dialog is hidden in onDestroy, before the page goes.
     */
    val dialogLinkManager = DialogLinkManager(this)
    val uploadImageList = ArrayList<String>()
    /**
     * Month is zero-based, as Calendar gives it, and the label adds one: 5 March is stored as
     * month 2 and shown as 3.
     */
    var year = 0
        private set
    var month = 0
        private set
    var day = 0
        private set
    var hour = 0
        private set
    var minute = 0
        private set

    override fun createPresenter() = FeedBackPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)
        val now = Calendar.getInstance()
        setTime(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH),
                now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE))
        findViewById<TextView>(R.id.tv_feedback_time)?.setOnClickListener { pickTime() }
        findViewById<TextView>(R.id.btn_feedback_submit)?.setOnClickListener(SubmitClickListener(this))
    }

    /**
     * The phone identity goes with each feedback; without the permission it is asked for and the submit waits.
     */
    fun checkIMEIPermission(): Boolean {
        if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            return true
        }
        // The answer returns under REQUEST_PHONE_STATE; the caller gets false now and must not
        // submit yet.
        requestPermissions(arrayOf(Manifest.permission.READ_PHONE_STATE), REQUEST_PHONE_STATE)
        return false
    }

    private fun pickTime() {
        // The time picker opens only after a date is chosen, starting at the stored hour and
        // minute in 24-hour mode. Cancelling either picker leaves the stored time unchanged.
        DatePickerDialog(this, { _, y, m, d ->
            TimePickerDialog(this, { _, h, min -> setTime(y, m, d, h, min) }, hour, minute, true).show()
        }, year, month, day).show()
    }

    private fun setTime(y: Int, m: Int, d: Int, h: Int, min: Int) {
        year = y
        month = m
        day = d
        hour = h
        minute = min
        // The label is written after all five fields, so it always matches them.
        findViewById<TextView>(R.id.tv_feedback_time)?.text = getString(R.string.feedback_time, y, m + 1, d, h, min)
    }

    override fun onDestroy() {
        dialogLinkManager.hideProgressDialog()
        super.onDestroy()
    }

    companion object {
        private const val REQUEST_PHONE_STATE = 1
    }
}
