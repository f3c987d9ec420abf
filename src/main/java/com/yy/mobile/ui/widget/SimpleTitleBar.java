/*
 * Builds a white horizontal bar in code, centred vertically, with three children in order: a
 * hidden image button, a one-line title, and a frame that holds one view supplied by the caller.
 * The left button stays gone until setLeftBtn gives it an image and a listener. setRightView swaps
 * whatever the right frame holds.
 */
package com.yy.mobile.ui.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yy.mobile.plugin.pluginunionmain.R;
import com.yy.mobile.ui.utils.DensityUtil;

/**
 * A page's title bar: a left button, the title and a place for a right view.
 */
public class SimpleTitleBar extends LinearLayout {
    private final ImageView mLeftBtn;
    private final TextView mTitle;
    private final FrameLayout mRightLayout;

    public SimpleTitleBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(getResources().getColor(R.color.white, null));
        // 12dp is converted to pixels so the left button's padding scales with screen density. The
        // same value is used on both sides.
        int pad = DensityUtil.dip2px(getContext(), 12);
        mLeftBtn = new ImageView(context);
        mLeftBtn.setPadding(pad, 0, pad, 0);
        // Starts gone, so the title sits at the left edge until setLeftBtn makes the button
        // visible.
        mLeftBtn.setVisibility(GONE);
        addView(mLeftBtn, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        mTitle = new TextView(context);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitle.setTextColor(getResources().getColor(R.color.simple_title_font_default_color, null));
        mTitle.setSingleLine(true);
        // Width 0 with weight 1 makes the title take all the width the button and the right frame
        // leave over. A long title then stays inside that space instead of pushing the right view
        // off the bar.
        addView(mTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        mRightLayout = new FrameLayout(context);
        addView(mRightLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setTitlte(String title) {
        mTitle.setText(title);
    }

    public void setLeftBtn(int resId, View.OnClickListener listener) {
        mLeftBtn.setImageResource(resId);
        mLeftBtn.setOnClickListener(listener);
        mLeftBtn.setVisibility(VISIBLE);
    }

    public void setRightView(View view) {
        // Clearing the frame first keeps at most one right view; a second call replaces the first
        // view instead of stacking on it.
        mRightLayout.removeAllViews();
        mRightLayout.addView(view);
    }
}
