/*
 * Keeps every title-bar setting in fields and copies them onto the inflated layout. showState
 * pushes the simple settings, and showRightButtons rebuilds the right side from mRightButtons.
 * Each setter stores its value and then calls one of the two, which return at once while mRoot is
 * null. A right button becomes an image view when it has an image and a drawableWidth of 0 or
 * more; otherwise it becomes a text view showing its title. The getInstance flag only sets the
 * back button's initial visibility.
 */
package com.yy.mobile.ui.widget;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.yy.mobile.plugin.pluginunionmain.R;
import com.yy.mobile.ui.BaseLinkFragment;
import com.yy.mobile.ui.utils.DensityUtil;
import com.yy.mobile.ylink.bridge.coreapi.IWebViewTitleFragmentInterface;
import com.yymobile.core.live.gson.RightBtnInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The title bar of a page: back button, title text, close button, left image and right buttons.
 * Every setter keeps its state, so it may be called before the view exists; the view shows the
 * state once created and after each change.
 */
public class CommonTitleFragment extends BaseLinkFragment implements IWebViewTitleFragmentInterface {

    /**
     * Argument key read in onCreate; when it is absent, the back button stays visible.
     */
    private static final String KEY_SHOW_BACK = "showBack";

    private String mTitle;
    /**
     * Also colors the text of text-style right buttons when they are created.
     */
    private int mTitleColor = Color.parseColor("#333333");
    private boolean mTitleHidden;
    /**
     * Starts at 0, a fully transparent color, so the bar has no background color until
     * setMyBackground.
     */
    private int mBackground;
    private boolean mDividerVisible = true;
    /**
     * A View visibility constant; onCreate sets it to GONE when the fragment was created with
     * showBack false.
     */
    private int mBackState = View.VISIBLE;
    private boolean mBackEnabled = true;
    private View.OnClickListener mBackListener;
    /**
     * When positive it replaces the back button's image; at 0 the layout's own image stays.
     */
    private int mLeftImageRes;
    private String mLeftImageUrl;
    private boolean mCloseShown;
    private View.OnClickListener mCloseListener;
    /**
     * Number of 44dp slots reserved as the right layout's minimum width; at 0 no minimum is set.
     */
    private int mRightButtonCount;
    private final List<RightButton> mRightButtons = new ArrayList<>();

    private View mRoot;
    private TextView mTitleView;
    private ImageView mBackView;
    private ImageView mLeftImageView;
    private TextView mCloseView;
    private View mDivider;
    private LinearLayout mRightLayout;

    /**
     * One right button's settings. A drawableWidth of -1 forces text, 0 means the default 22dp
     * image size, and a positive value is the image size in pixels.
     */
    private static class RightButton {
        RightBtnInfo info;
        String imageUrl;
        View.OnClickListener listener;
        float textSize;
        int drawableWidth;
    }

    public static CommonTitleFragment getInstance(boolean showBack) {
        CommonTitleFragment fragment = new CommonTitleFragment();
        Bundle args = new Bundle();
        args.putBoolean(KEY_SHOW_BACK, showBack);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments or a missing key keep the back button visible.
        if (getArguments() != null && !getArguments().getBoolean(KEY_SHOW_BACK, true)) {
            mBackState = View.GONE;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRoot = inflater.inflate(R.layout.layout_common_title, container, false);
        mTitleView = (TextView) mRoot.findViewById(R.id.title_text);
        mBackView = (ImageView) mRoot.findViewById(R.id.title_back);
        mLeftImageView = (ImageView) mRoot.findViewById(R.id.title_left_image);
        mCloseView = (TextView) mRoot.findViewById(R.id.title_close);
        mDivider = mRoot.findViewById(R.id.title_divider);
        mRightLayout = (LinearLayout) mRoot.findViewById(R.id.title_right_layout);
        // The listener is read at click time, so setBackListener works without a refresh. With no
        // listener, back finishes the activity.
        mBackView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBackListener != null) {
                    mBackListener.onClick(v);
                } else if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        // Applies whatever the setters stored before the view existed.
        showState();
        showRightButtons();
        return mRoot;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With mRoot cleared, later setters only store their values until the view is created
        // again.
        mRoot = null;
    }

    private void showState() {
        if (mRoot == null) {
            return;
        }
        mRoot.setBackgroundColor(mBackground);
        mTitleView.setText(mTitle);
        mTitleView.setTextColor(mTitleColor);
        mTitleView.setVisibility(mTitleHidden ? View.INVISIBLE : View.VISIBLE);
        mDivider.setVisibility(mDividerVisible ? View.VISIBLE : View.GONE);
        mBackView.setVisibility(mBackState);
        mBackView.setEnabled(mBackEnabled);
        // Once a positive id has been applied, setting 0 later leaves the image as it was.
        if (mLeftImageRes > 0) {
            mBackView.setImageResource(mLeftImageRes);
        }
        if (!TextUtils.isEmpty(mLeftImageUrl)) {
            mLeftImageView.setVisibility(View.VISIBLE);
            Glide.with(getActivity()).load(mLeftImageUrl).into(mLeftImageView);
        } else {
            mLeftImageView.setVisibility(View.GONE);
        }
        mCloseView.setVisibility(mCloseShown ? View.VISIBLE : View.GONE);
        mCloseView.setOnClickListener(mCloseListener);
        // For example, 3 buttons give a minimum width of 3 × 44dp in pixels. A later count of 0
        // keeps the earlier minimum, because this branch is skipped.
        if (mRightButtonCount > 0) {
            mRightLayout.setMinimumWidth(DensityUtil.dip2px(getActivity(), 44f) * mRightButtonCount);
        }
    }

    private void showRightButtons() {
        if (mRoot == null) {
            return;
        }
        // Rebuilds every right view from the list on each change, so adding a third button creates
        // three new views.
        mRightLayout.removeAllViews();
        for (RightButton button : mRightButtons) {
            mRightLayout.addView(createRightView(button));
        }
    }

    private View createRightView(RightButton button) {
        RightBtnInfo info = button.info;
        // An explicit imageUrl takes priority over info.img.
        String image = button.imageUrl != null ? button.imageUrl : (info != null ? info.img : null);
        View view;
        // Buttons from addRightBtn carry a drawableWidth of -1 and always show text. With 0 or
        // more and an image, the image is drawableWidth pixels square, or 22dp when the width is
        // 0.
        if (button.drawableWidth >= 0 && !TextUtils.isEmpty(image)) {
            ImageView imageView = new ImageView(getActivity());
            int size = button.drawableWidth > 0 ? button.drawableWidth : DensityUtil.dip2px(getActivity(), 22f);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.rightMargin = DensityUtil.dip2px(getActivity(), 10f);
            imageView.setLayoutParams(lp);
            imageView.setContentDescription(image);
            Glide.with(getActivity()).load(image).into(imageView);
            view = imageView;
        } else {
            TextView textView = new TextView(getActivity());
            textView.setText(info != null ? info.title : null);
            textView.setTextColor(mTitleColor);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, button.textSize);
            textView.setGravity(Gravity.CENTER);
            int padding = DensityUtil.dip2px(getActivity(), 10f);
            textView.setPadding(padding, 0, padding, 0);
            // info.width is in dp; when it is 0 or there is no info, the text view wraps its
            // content.
            int width = info != null && info.width > 0 ? DensityUtil.dip2px(getActivity(), info.width)
                    : ViewGroup.LayoutParams.WRAP_CONTENT;
            textView.setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
            view = textView;
        }
        // The tag lets a click listener get the RightBtnInfo back from the view it receives.
        if (info != null) {
            view.setTag(info);
            view.setEnabled(info.enable);
            view.setSelected(info.selected);
            view.setVisibility(info.hidden ? View.GONE : View.VISIBLE);
        }
        view.setOnClickListener(button.listener);
        return view;
    }

    private void addButton(RightBtnInfo info, String imageUrl, View.OnClickListener listener, float textSize, int drawableWidth) {
        RightButton button = new RightButton();
        button.info = info;
        button.imageUrl = imageUrl;
        button.listener = listener;
        button.textSize = textSize;
        button.drawableWidth = drawableWidth;
        mRightButtons.add(button);
        showRightButtons();
    }

    @Override
    public void setTitleText(String title) {
        mTitle = title;
        showState();
    }

    public void setTitleTextColor(int color) {
        mTitleColor = color;
        showState();
    }

    public void hideTitleText() {
        mTitleHidden = true;
        showState();
    }

    public void showTitleText() {
        mTitleHidden = false;
        showState();
    }

    public void setMyBackground(int color) {
        mBackground = color;
        showState();
    }

    public void setDividerVisibility(boolean visible) {
        mDividerVisible = visible;
        showState();
    }

    @Override
    public void setBackListener(View.OnClickListener listener) {
        mBackListener = listener;
    }

    public void setBackBtnState(int visibility) {
        mBackState = visibility;
        showState();
    }

    public void setBackBtnEnableState(boolean enabled) {
        mBackEnabled = enabled;
        showState();
    }

    public void addLeftButtonWithImageRes(int res) {
        mLeftImageRes = res;
        showState();
    }

    public void addLeftButtonWithImageUlr(String url) {
        mLeftImageUrl = url;
        showState();
    }

    public void setCloseListener(boolean show, View.OnClickListener listener) {
        mCloseShown = show;
        mCloseListener = listener;
        showState();
    }

    /**
     * Removes every right button.
     */
    public void clearTitle() {
        mRightButtons.clear();
        showRightButtons();
    }

    public void setRightContainerWidth(int buttonCount) {
        mRightButtonCount = buttonCount;
        showState();
    }

    public void addRightBtn(RightBtnInfo info, View.OnClickListener listener) {
        addRightBtn(info, listener, 15f);
    }

    public void addRightBtn(RightBtnInfo info, View.OnClickListener listener, float textSize) {
        addButton(info, null, listener, textSize, -1);
    }

    public void addNewRightBtn(RightBtnInfo info, View.OnClickListener listener) {
        addNewRightBtn(info, listener, 0);
    }

    /**
     * A button with an image (info.img) shows the image drawableWidth pixels wide, else its title.
     */
    public void addNewRightBtn(RightBtnInfo info, View.OnClickListener listener, int drawableWidth) {
        addButton(info, null, listener, 15f, drawableWidth);
    }

    public void addRightButtonWithImageUlr(String url, View.OnClickListener listener) {
        if (!TextUtils.isEmpty(url)) {
            // An empty url adds nothing. The button passes a drawableWidth of 0, so it always
            // shows the image at the default 22dp size.
            addButton(null, url, listener, 15f, 0);
        }
    }

    public void updateBtnCheckedState(View view, RightBtnInfo info) {
        // Flips the flag in the info object itself, so a later rebuild shows the new state, as
        // long as this is the same object that was added.
        info.selected = !info.selected;
        view.setSelected(info.selected);
    }
}
