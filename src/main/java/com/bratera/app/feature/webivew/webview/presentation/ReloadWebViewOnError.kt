/*
 * On error, calls the view model's setWebViewLoadingTime, then reloads the current WebView through
 * reloadFromApp.
 */
package com.bratera.app.feature.webivew.webview.presentation

class ReloadWebViewOnError(private val fragment: WebViewFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.setWebViewLoadingTime()
        fragment.reloadFromApp(fragment.webView)
    }
}
