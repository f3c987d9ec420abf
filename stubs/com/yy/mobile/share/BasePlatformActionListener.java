// Stub: replaces the host's listener of a share platform's result.
package com.yy.mobile.share;

public class BasePlatformActionListener {
}
