// Stub: part of the small Glide replacement (com.bumptech.glide.request.target.ViewTarget): the view a load goes into.
package com.bumptech.glide.request.target;

import android.view.View;

public class ViewTarget<T extends View> {
    private final T view;

    public ViewTarget(T view) {
        this.view = view;
    }

    public T getView() {
        return view;
    }
}
