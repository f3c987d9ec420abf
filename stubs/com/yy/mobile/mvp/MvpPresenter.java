// Stub: replaces the host's MVP presenter base (com.yy.mobile.mvp.MvpPresenter).
package com.yy.mobile.mvp;

public class MvpPresenter<V> {
}
