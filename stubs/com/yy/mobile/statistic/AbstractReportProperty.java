// Stub: replaces the host's statistics report properties (com.yy.mobile.statistic.AbstractReportProperty): who the reports are about.
package com.yy.mobile.statistic;

public abstract class AbstractReportProperty {
    public abstract long getUid();
}
