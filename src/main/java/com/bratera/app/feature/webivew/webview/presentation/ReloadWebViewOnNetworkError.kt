/*
 * On a network error, calls setWebViewLoadingTime, then reloads the current WebView through
 * reloadFromApp.
 */
package com.bratera.app.feature.webivew.webview.presentation

class ReloadWebViewOnNetworkError(private val fragment: WebViewFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.setWebViewLoadingTime()
        fragment.reloadFromApp(fragment.webView)
    }
}
