// Stub: replaces the host's store state (com.yy.mobile.model.State): each action gives the next state.
package com.yy.mobile.model;

public interface State<S extends State<S>> {
    S reduce(Action action);
}
