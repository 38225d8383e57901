/*
 * Passes each emitted Long to the page through the script that JSFunctions.newReelCreated builds;
 * with no WebView nothing runs, and the script's result is discarded.
 */
package com.bratera.app.feature.webivew.webview.presentation

import com.bratera.app.feature.webivew.webview.util.JSFunctions
import kotlinx.coroutines.flow.FlowCollector

class NewCreatedReelCollector(private val fragment: WebViewFragment) :
    FlowCollector<@JvmSuppressWildcards Long> {
    override suspend fun emit(value: Long) {
        fragment.webView?.evaluateJavascript(
            JSFunctions.newReelCreated(value)
        ) { /*Ignore JS Execution result.*/ }
    }
}
