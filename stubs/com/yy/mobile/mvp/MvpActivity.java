// Stub: replaces the host's MVP activity base (com.yy.mobile.mvp.MvpActivity): creates the presenter, attaches
// the activity to it while alive.
package com.yy.mobile.mvp;

import android.os.Bundle;

import com.yy.mobile.ui.BaseActivity;

public abstract class MvpActivity<P extends MvpPresenter<V>, V> extends BaseActivity {
    private P presenter;

    protected abstract P createPresenter();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        presenter.attachView((V) this);
    }

    public P getPresenter() {
        return presenter;
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
