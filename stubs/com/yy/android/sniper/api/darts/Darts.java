// Stub: replaces the sniper framework's Darts binding: makes (once, when a singleton) the implementation of an interface.
package com.yy.android.sniper.api.darts;

public class Darts {
    private final boolean mSingleton;
    private final InnerClass mInner;
    private Object mInstance;

    public Darts(boolean singleton, InnerClass inner) {
        mSingleton = singleton;
        mInner = inner;
    }

    public synchronized Object getImplInstance() {
        if (!mSingleton) {
            return mInner.getImplInstance();
        }
        if (mInstance == null) {
            mInstance = mInner.getImplInstance();
        }
        return mInstance;
    }

    public interface InnerClass {
        Object getImplInstance();
    }
}
