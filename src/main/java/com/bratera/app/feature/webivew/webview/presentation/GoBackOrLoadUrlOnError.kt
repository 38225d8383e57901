/*
 * On error, steps the fragment's WebView back through its history when it can, otherwise loads
 * finalUrl.
 */
package com.bratera.app.feature.webivew.webview.presentation

class GoBackOrLoadUrlOnError(private val fragment: WebViewFragment, private val finalUrl: String) :
    Function0<Unit> {
    override fun invoke() {
        if (fragment.webView?.canGoBack() == true) {
            fragment.webView?.goBack()
        } else {
            fragment.webView?.loadUrl(finalUrl)
        }
    }
}
