/*
 * Wraps the view model so that calling this function triggers its forceLogout.
 */
package com.bratera.app.feature.webivew.webview.presentation

@JvmInline
internal value class ForceLogoutFunction(
    private val viewModel: WebviewViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.forceLogout()
    }
}
