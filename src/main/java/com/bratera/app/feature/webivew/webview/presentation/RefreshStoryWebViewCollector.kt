/*
 * When the flow emits true, this runs the page's updateStories and updateHighlights scripts,
 * ignoring their results, then calls idealRefreshStoryFlow on the view model. False emissions do
 * nothing.
 */
package com.bratera.app.feature.webivew.webview.presentation

import kotlinx.coroutines.flow.FlowCollector

class RefreshStoryWebViewCollector(private val fragment: WebViewFragment) :
    FlowCollector<@JvmSuppressWildcards Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            fragment.webView?.evaluateJavascript("javascript:window.updateStories()") {
                /*Ignore JS Execution result.*/
            }
            fragment.webView?.evaluateJavascript("javascript:window.updateHighlights()") {
                /*Ignore JS Execution result.*/
            }
            fragment.viewModel.idealRefreshStoryFlow()
        }
    }
}
