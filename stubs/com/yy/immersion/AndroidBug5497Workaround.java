// Stub: replaces the host's keyboard-resize workaround; resizes the content to the visible frame when the soft keyboard shows.
package com.yy.immersion;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class AndroidBug5497Workaround {
    private final View mChild;
    private int mUsableHeightPrevious;

    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        mChild = content.getChildAt(0);
        if (mChild != null) {
            mChild.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResize);
        }
    }

    private void possiblyResize() {
        Rect r = new Rect();
        mChild.getWindowVisibleDisplayFrame(r);
        int usableHeight = r.bottom - r.top;
        if (usableHeight != mUsableHeightPrevious && usableHeight > 0) {
            ViewGroup.LayoutParams lp = mChild.getLayoutParams();
            lp.height = usableHeight;
            mChild.requestLayout();
            mUsableHeightPrevious = usableHeight;
        }
    }
}
