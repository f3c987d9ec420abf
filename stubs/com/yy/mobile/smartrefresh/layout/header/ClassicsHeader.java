// Stub: replaces the pull-to-refresh library's classic header: a line of text shown above the content.
package com.yy.mobile.smartrefresh.layout.header;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.yy.mobile.smartrefresh.layout.api.RefreshHeader;

public class ClassicsHeader extends TextView implements RefreshHeader {
    public ClassicsHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setText("Pull down to refresh");
    }

    @Override
    public View getView() {
        return this;
    }
}
