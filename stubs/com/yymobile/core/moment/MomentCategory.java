// Stub: replaces the host's MomentCategory, the kind of moments a list shows.
package com.yymobile.core.moment;

public enum MomentCategory {
    All
}
