/*
 * Carries the server's decision on whether to upload logs, together with its log description.
 */
package com.yy.mobile.feedback.repo

data class ReportInfo(val report: Boolean/*是否积极遵从上报*/, val log: String)
