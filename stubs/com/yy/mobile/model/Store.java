// Stub: replaces the host's store (com.yy.mobile.model.Store): keeps a state, runs actions through middlewares, the state's reducer and processors.
package com.yy.mobile.model;

import com.yy.mobile.util.log.MLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Store<S extends State<S>> {
    private volatile S mState;
    private final List<Middleware> mMiddlewares = new CopyOnWriteArrayList<>();
    private final List<Processor> mProcessors = new CopyOnWriteArrayList<>();

    protected Store(S initial) {
        mState = initial;
    }

    public void init(List<? extends Middleware> middlewares) {
        mMiddlewares.clear();
        mMiddlewares.addAll(new ArrayList<>(middlewares));
    }

    public void registerProcessor(Processor processor) {
        mProcessors.add(processor);
    }

    public S getState() {
        return mState;
    }

    public synchronized void dispatch(Action action) {
        for (Middleware m : mMiddlewares) {
            action = m.handle(this, action);
            if (action == null) {
                return;
            }
        }
        mState = mState.reduce(action);
        MLog.debug(getClass().getSimpleName(), "dispatch " + action + " -> " + mState);
        for (Processor p : mProcessors) {
            p.process(this, action);
        }
    }
}
