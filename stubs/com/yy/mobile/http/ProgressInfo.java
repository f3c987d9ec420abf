// Stub: replaces the host's http library progress value (com.yy.mobile.http.ProgressInfo); the plug-in's upload
// listener reads none of it.
package com.yy.mobile.http;

public class ProgressInfo {
}
