// Stub: replaces the host's entertainment-protocol core interface (com.yymobile.core.ent.IEntCore).
package com.yymobile.core.ent;

import io.reactivex.Single;

public interface IEntCore {
    void send(Object req);

    <T> Single<T> sendAsSingle(Class<T> rspType, Object req);
}
