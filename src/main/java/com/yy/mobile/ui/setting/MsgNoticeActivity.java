/*
 * Shows a screen whose only content is a text view holding the msg_notice_title string; it has no
 * controls.
 */
package com.yy.mobile.ui.setting;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.yy.mobile.plugin.pluginunionmain.R;

/**
 * The message notice settings page.
 */
public class MsgNoticeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(R.string.msg_notice_title);
        setContentView(title);
    }
}
