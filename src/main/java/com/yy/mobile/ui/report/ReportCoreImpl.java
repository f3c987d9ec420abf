/*
 * An empty implementation of IReportCore with no members of its own.
 */
package com.yy.mobile.ui.report;

import com.yymobile.core.report.IReportCore;

public class ReportCoreImpl implements IReportCore {
}
