// Stub: replaces the host's kinds of JS handler parameters.
package com.duowan.mobile.jsannotation;

public enum ParamType {
    JSON_PARAM, JS_CALLBACK, JS_PARAM, CONTEXT, CROSS_PROCESS_CONTEXT
}
