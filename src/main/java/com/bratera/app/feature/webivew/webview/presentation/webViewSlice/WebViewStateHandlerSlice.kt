/*
 * Contract that the WebView client drives: it reads webViewState, reports errors and the Creation
 * reset through setErrorState, records finished routes with addRouteUrl, and queries canGoBack for
 * Unavailable errors.
 */
package com.bratera.app.feature.webivew.webview.presentation.webViewSlice

import kotlinx.coroutines.flow.StateFlow

interface WebViewStateHandlerSlice {
    val webViewState: StateFlow<WebViewStates>
    fun setWebViewLoadingTime()
    fun cancelWebViewErrorSliceLifecycleScope()
    fun setClientTimeout(delayTime: Int)
    fun setWebViewStateLoading()
    fun setWebViewStateIdeal()
    fun setErrorState(error: WebViewStates)
    fun addRouteUrl(urlAddress: String)
    fun canGoBack() : Boolean
}
