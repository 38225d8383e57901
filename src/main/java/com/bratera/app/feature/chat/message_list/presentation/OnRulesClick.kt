/*
 * Opens the messaging-terms page by passing its fixed address to the current web-view navigation
 * callback.
 */
package com.bratera.app.feature.chat.message_list.presentation

import androidx.compose.runtime.State

internal class OnRulesClick(
    private val navigateToWebViewState: State<(String) -> Unit>
) : () -> Unit {
    override fun invoke() {
        return navigateToWebViewState.value("https://shop.example/about/messaging-terms")
    }
}
