package com.bratera.chat.violence_report.presentation.state

/**
 * What the violence report hands back to the chat screen: a page to open and the chosen report's
 * action; an empty string means none.
 */
data class ViolenceReportUIState(
    val webViewUrlString: String = "",
    val actionData: String = ""
)
