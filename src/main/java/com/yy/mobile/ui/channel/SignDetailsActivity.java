/*
 * Shows a page whose only content is a TextView holding the sign-in details title, built in code
 * rather than from a layout.
 */
package com.yy.mobile.ui.channel;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.yy.mobile.plugin.pluginunionmain.R;

/**
 * The sign-in details page.
 */
public class SignDetailsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(R.string.sign_details_title);
        setContentView(title);
    }
}
