// Stub: replaces the host's MVP activity base (com.yy.mobile.mvp.MvpActivity): creates the presenter.
package com.yy.mobile.mvp;

import android.os.Bundle;

import com.yy.mobile.ui.BaseActivity;

public abstract class MvpActivity<P extends MvpPresenter<V>, V> extends BaseActivity {
    private P presenter;

    protected abstract P createPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
    }

    public P getPresenter() {
        return presenter;
    }
}
