/*
 * On error, calls the view model's setWebViewLoadingTime, then loads finalUrl into the fragment's
 * WebView.
 */
package com.bratera.app.feature.webivew.webview.presentation

class LoadUrlOnError(private val fragment: WebViewFragment, private val finalUrl: String) :
    Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.setWebViewLoadingTime()
        fragment.webView?.loadUrl(finalUrl)
    }
}
