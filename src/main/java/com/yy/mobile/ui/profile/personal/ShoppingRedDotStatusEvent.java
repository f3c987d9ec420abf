package com.yy.mobile.ui.profile.personal;

/**
 * Bus event: the shopping entry's red dot changed.
 */
public class ShoppingRedDotStatusEvent {
}
