/*
 * Forwards a URL together with its message to the navigation callback held in State, which opens a
 * web view with observation.
 */
package com.bratera.app.feature.chat.message_list.presentation

import androidx.compose.runtime.State
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

internal class WebViewObservationHandler(
    private val navigateToWebViewWithObservationState: State<(String, ChatMessageUIModel) -> Unit>,
) : (String, ChatMessageUIModel) -> Unit {
    override fun invoke(
        url: String,
        message: ChatMessageUIModel,
    ) {
        // Reading .value on each call uses the latest navigation callback; the url and message
        // pass through unchanged.
        navigateToWebViewWithObservationState.value(url, message)
    }
}
