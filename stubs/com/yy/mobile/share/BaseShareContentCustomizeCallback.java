// Stub: replaces the host's share-content customizing callback.
package com.yy.mobile.share;

public class BaseShareContentCustomizeCallback {
}
