// Stub: replaces the host's shake service core interface (com.yymobile.core.shake.IShakeCore).
package com.yymobile.core.shake;

public interface IShakeCore {
    boolean isTurnShakeOn();

    void turnShakeOn();

    void turnShakeOff();
}
