// Stub: replaces the host's JS answer object (code, msg, data), serialized with JsonParser.
package com.yy.mobile.util.javascript;

public class ResultData {
    public int code;
    public String msg;
    public Object data;
}
