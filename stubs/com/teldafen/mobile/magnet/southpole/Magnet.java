// Stub: sign-in stand-in for the sign-in library's entry (com.teldafen.mobile.magnet.southpole.Magnet): keeps the
// auth state listeners; a named login is reported only by the host example or a test (notifyNamedLogin).
package com.teldafen.mobile.magnet.southpole;

import com.teldafen.mobile.magnet.core.login.AuthStateListener;
import com.teldafen.mobile.magnet.core.repo.LoginSuccessEvent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Magnet {
    private static final List<AuthStateListener> sListeners = new CopyOnWriteArrayList<>();

    public static void addStateListener(AuthStateListener listener) {
        sListeners.add(listener);
    }

    public static void notifyNamedLogin(LoginSuccessEvent event) {
        for (AuthStateListener listener : sListeners) {
            listener.onNamedLogin(event);
        }
    }
}
