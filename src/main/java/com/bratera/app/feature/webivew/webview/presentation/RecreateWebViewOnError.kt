/*
 * Rebuilds the fragment's WebView after an error. The old view is emptied, loses its
 * WebViewInterface bridge, is detached, destroyed and cleared; then initWebView makes a new one,
 * which is added to the root and shown.
 */
package com.bratera.app.feature.webivew.webview.presentation

class RecreateWebViewOnError(private val fragment: WebViewFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.webView?.removeAllViews()
        fragment.webView?.removeJavascriptInterface("WebViewInterface")
        fragment.binding?.srl?.removeView(fragment.webView)
        fragment.binding?.root?.removeView(fragment.webView)
        fragment.webView?.destroy()
        fragment.webView = null
        fragment.binding?.root?.removeView(fragment.binding?.srl)
        fragment.initWebView()
        fragment.binding?.root?.addView(fragment.webView)
        fragment.showWebsite()
        fragment.viewModel.setWebViewLoadingTime()
    }
}
