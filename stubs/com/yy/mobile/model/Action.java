// Stub: replaces the host's store action interface (com.yy.mobile.model.Action).
package com.yy.mobile.model;

public interface Action {
}
