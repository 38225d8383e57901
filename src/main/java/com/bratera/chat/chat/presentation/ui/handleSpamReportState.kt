/*
 * Runs the report callback once for each ReportSent row in the spam report state. Several such
 * rows trigger it several times, and none skips it.
 */
package com.bratera.chat.chat.presentation.ui

import android.util.Log
import com.bratera.chat.spam_report.SpamReportRow
import com.bratera.chat.spam_report.SpamReportUIState

suspend fun handleSpamReportState(
    it: SpamReportUIState,
    reportActionCallBack: () -> Unit
) {
    it.spamRows.forEach {
        if (it is SpamReportRow.ReportSent) {
            Log.d("SPAM", "row is SpamReportRow.ReportSent")
            reportActionCallBack.invoke()
        }
    }
}
