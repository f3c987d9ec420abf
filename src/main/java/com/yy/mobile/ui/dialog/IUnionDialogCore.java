package com.yy.mobile.ui.dialog;

/**
 * The plug-in's dialog core, bound to DefaultDialogCoreImpl through the Darts factory.
 */
public interface IUnionDialogCore {
}
