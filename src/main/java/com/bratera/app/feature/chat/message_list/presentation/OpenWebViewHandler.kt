/*
 * Passes a URL straight to the navigation callback given at construction, with no State
 * indirection.
 */
package com.bratera.app.feature.chat.message_list.presentation

internal class OpenWebViewHandler(
    private val navigateToWebView: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(url: String) {
        navigateToWebView(url)
    }
}
