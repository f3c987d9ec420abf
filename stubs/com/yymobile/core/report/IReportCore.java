// Stub: replaces the host's report (complaint) core interface (com.yymobile.core.report.IReportCore), bound to the plug-in's ReportCoreImpl.
package com.yymobile.core.report;

public interface IReportCore {
}
