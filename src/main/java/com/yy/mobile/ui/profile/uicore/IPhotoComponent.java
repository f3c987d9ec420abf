package com.yy.mobile.ui.profile.uicore;

/**
 * The plug-in's photo component, bound to PhotoComponentImpl through the Darts factory.
 */
public interface IPhotoComponent {
}
