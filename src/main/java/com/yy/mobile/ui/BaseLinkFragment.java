package com.yy.mobile.ui;

import android.support.v4.app.Fragment;

/**
 * Base of the plug-in's fragments that the host can embed (web view and title bar).
 */
public class BaseLinkFragment extends Fragment {
}
