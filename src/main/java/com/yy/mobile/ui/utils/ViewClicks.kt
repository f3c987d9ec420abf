package com.yy.mobile.ui.utils

import android.view.View
import io.reactivex.Observable

/**
 * The view's clicks as a stream of the clicked view; disposing it removes the click listener.
 */
fun View.clicks(): Observable<View> = Observable.create { emitter ->
    setOnClickListener { if (!emitter.isDisposed) emitter.onNext(it) }
    // A view holds only one click listener, so only the latest subscription gets clicks, and
    // disposing any of them clears it.
    emitter.setCancellable { setOnClickListener(null) }
}
