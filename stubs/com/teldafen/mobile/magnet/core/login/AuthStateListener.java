// Stub: replaces the sign-in library's auth state listener (com.teldafen.mobile.magnet.core.login.AuthStateListener).
package com.teldafen.mobile.magnet.core.login;

import com.teldafen.mobile.magnet.core.repo.LoginSuccessEvent;

public interface AuthStateListener {
    void onNamedLogin(LoginSuccessEvent info);
}
