/*
 * Empty implementation of IUnionDialogCore that adds no members.
 */
package com.yy.mobile.ui.dialog;

public class DefaultDialogCoreImpl implements IUnionDialogCore {
}
