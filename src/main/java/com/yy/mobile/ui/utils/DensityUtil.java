package com.yy.mobile.ui.utils;

import android.content.Context;

/**
 * dp to pixel conversion for the current display.
 */
public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds half up for positive values: 3dp at density 1.5
        // gives 4.5 + 0.5, so 5px.
        return (int) (dpValue * scale + 0.5f);
    }
}
