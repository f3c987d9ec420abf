// Stub: replaces the host app's event bus (com.yy.mobile.RxBus); delivers posted events to the subscribers of their type.
package com.yy.mobile;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class RxBus {
    private static final RxBus DEFAULT = new RxBus();
    private final Subject<Object> mBus = PublishSubject.create().toSerialized();

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public void post(Object event) {
        mBus.onNext(event);
    }

    /** Events of the type, delivered on the posting thread. */
    public <T> Observable<T> register(Class<T> type) {
        return mBus.ofType(type);
    }

    /** Events of the type, delivered on the main thread (a @BusEvent handler without sync); binders pass true. */
    public <T> Observable<T> register(Class<T> type, boolean fromBinder) {
        return register(type, fromBinder, false);
    }

    /** sync: delivered on the posting thread, else on the main thread. */
    public <T> Observable<T> register(Class<T> type, boolean fromBinder, boolean sync) {
        return sync ? mBus.ofType(type) : mBus.ofType(type).observeOn(AndroidSchedulers.mainThread());
    }
}
