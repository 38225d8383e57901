/*
 * Tracks a web view's loading state in a StateFlow and runs a timer that turns Loading into
 * ClientTimeOut after clientTimeout seconds. It also records route URLs so canGoBack can report
 * whether more than one has been seen. The timer runs in a scope built from the given dispatcher.
 * After cancelWebViewErrorSliceLifecycleScope, that scope is null and no timer starts again. Call
 * setClientTimeout before setWebViewLoadingTime, since the loop reads the value when it starts.
 */
package com.bratera.app.feature.webivew.webview.presentation.webViewSlice

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class WebViewStateHandlerSliceImpl constructor(
    ioDispatcher: CoroutineDispatcher,
) : WebViewStateHandlerSlice {
    /**
     * Nothing removes entries, so canGoBack stays true once two non-empty URLs are added.
     */
    private val routers: MutableList<String> = mutableListOf()
    private val _webViewState: MutableStateFlow<WebViewStates> =
        MutableStateFlow(WebViewStates.Loading)
    override val webViewState: StateFlow<WebViewStates> = _webViewState.asStateFlow()
    private var lifeCycleScope: CoroutineScope? = null
    /**
     * The value is in seconds, with one 1-second delay per unit. Zero or a negative value skips
     * the wait and flags ClientTimeOut at once.
     */
    private var clientTimeout: Int = 30
    private var loadingTimerJob: Job? = null

    init {
        lifeCycleScope = CoroutineScope(ioDispatcher)
    }

    override fun addRouteUrl(url: String) {
        if (url.isNotEmpty())
            routers.add(url)
    }

    override fun canGoBack(): Boolean {
        // A single recorded URL gives false.
        return routers.size > 1
    }

    override fun cancelWebViewErrorSliceLifecycleScope() {
        lifeCycleScope?.cancel()
        lifeCycleScope = null
    }

    override fun setClientTimeout(value: Int) {
        clientTimeout = value
    }

    /**
     * Accepts any state, not only Error subtypes, and overwrites whatever the timer set.
     */
    override fun setErrorState(state: WebViewStates) {
        _webViewState.value = state
    }

    override fun setWebViewLoadingTime() {
        // Does nothing once the scope is cancelled; each call stops the earlier timer before
        // starting another.
        loadingTimerJob?.cancel()
        loadingTimerJob = lifeCycleScope?.launch {
            _webViewState.value = WebViewStates.Loading
            // Waits clientTimeout seconds, then flags a timeout if still loading.
            for (i in 0 until clientTimeout) {
                delay(1_000)
            }
            // Only Loading is replaced, so an Ideal or error state set during the wait survives.
            if (_webViewState.value is WebViewStates.Loading) {
                _webViewState.value = WebViewStates.ClientTimeOut
            }
        }
    }


    override fun setWebViewStateIdeal() {
        _webViewState.value = WebViewStates.Ideal
    }

    override fun setWebViewStateLoading() {
        _webViewState.value = WebViewStates.Loading
    }
}
