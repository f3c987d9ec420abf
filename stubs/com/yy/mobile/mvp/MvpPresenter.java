// Stub: replaces the host's MVP presenter base (com.yy.mobile.mvp.MvpPresenter); holds the attached view.
package com.yy.mobile.mvp;

public class MvpPresenter<V> {
    private V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    public V getView() {
        return view;
    }
}
