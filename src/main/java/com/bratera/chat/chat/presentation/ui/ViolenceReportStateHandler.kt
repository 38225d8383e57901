/*
 * Forwards a violence report state. A non-blank web view URL is shown through the fragment
 * listener, and non-empty action data goes to the optional callback. Both can fire for one state,
 * with the URL first.
 */
package com.bratera.chat.chat.presentation.ui

import com.bratera.chat.violence_report.presentation.state.ViolenceReportUIState

internal class ViolenceReportStateHandler(
    private val fragment: ChatFragment,
    private val reportActionCallBack: ((String) -> Unit)?
) {
    operator fun invoke(state: ViolenceReportUIState) {
        if (state.webViewUrlString.isNotBlank())
            fragment.listener?.showWebView(state.webViewUrlString)
        if (state.actionData.isNotEmpty())
            reportActionCallBack?.invoke(state.actionData)
    }
}
