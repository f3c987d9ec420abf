// Stub: replaces the sign-in library's login success event (com.teldafen.mobile.magnet.core.repo.LoginSuccessEvent).
package com.teldafen.mobile.magnet.core.repo;

public class LoginSuccessEvent {
    public final long uid;

    public LoginSuccessEvent(long uid) {
        this.uid = uid;
    }
}
