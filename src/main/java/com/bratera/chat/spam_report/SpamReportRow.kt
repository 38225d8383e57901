package com.bratera.chat.spam_report

/**
 * A row of the spam report; a sent report carries the server's answer.
 */
sealed class SpamReportRow {
    data class ReportSent(val message: String) : SpamReportRow()
}
