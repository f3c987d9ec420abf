// Stub: replaces the pull-to-refresh library's header contract (com.yy.mobile.smartrefresh); a header is a view.
package com.yy.mobile.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    View getView();
}
