// Stub: replaces the host's sign-in core interface (com.yymobile.core.auth.IAuthCore); the sign-in state itself is LoginUtil's.
package com.yymobile.core.auth;

public interface IAuthCore {
}
