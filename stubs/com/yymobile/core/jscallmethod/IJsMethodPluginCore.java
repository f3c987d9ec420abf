// Stub: replaces the host's interface for a plug-in's JS methods (com.yymobile.core.jscallmethod.IJsMethodPluginCore).
package com.yymobile.core.jscallmethod;

public interface IJsMethodPluginCore {
    /** New instances of the plug-in's JS module binders, one set for each page. */
    java.util.List<com.yy.mobile.js.JsBinder> getJsBinders();
}
