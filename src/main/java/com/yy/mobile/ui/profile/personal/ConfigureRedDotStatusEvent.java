package com.yy.mobile.ui.profile.personal;

/**
 * Bus event: a configured entry of the personal page has a red dot.
 */
public class ConfigureRedDotStatusEvent {
}
