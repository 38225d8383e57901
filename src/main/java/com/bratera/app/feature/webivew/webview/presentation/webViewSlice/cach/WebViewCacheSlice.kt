package com.bratera.app.feature.webivew.webview.presentation.webViewSlice.cach

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse

/**
 * used to serve web resources from a local cache instead of the network
 * */
interface WebViewCacheSlice {

    /**
     * Returns null when the request is not served locally, leaving WebView to load it normally.
     */
    fun cacheData(request: WebResourceRequest?): WebResourceResponse?
}
