package com.bratera.chat.spam_report

/**
 * The spam report's rows as the chat screen reads them.
 */
data class SpamReportUIState(
    val spamRows: List<SpamReportRow> = emptyList()
)
