package com.yy.mobile.ui.widget.dialog;

/**
 * One entry of a popup menu: its text and what a click does.
 */
public class ButtonItem {

    public interface OnClickListener {
        void onClick();
    }

    public String text;
    public OnClickListener listener;

    /**
     * Text and listener are stored as given, with no null check here.
     */
    public ButtonItem(String text, OnClickListener listener) {
        this.text = text;
        this.listener = listener;
    }
}
