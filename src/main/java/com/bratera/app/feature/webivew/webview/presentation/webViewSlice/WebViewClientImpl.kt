/*
 * Turns WebView page and error callbacks into state on the shared WebViewStateHandlerSlice, and
 * decides where tapped links go. A page start shows the loading state through showLoadingState. A
 * finished page is recorded with addRouteUrl unless the slice already holds an error. Main-frame
 * load errors are sorted into BadScheme, Unavailable, WebViewTimeOut or Unknown, and a renderer
 * crash resets the state to Creation. Links containing BRATERA go to navigateOverUrlNavigator,
 * tel: and mailto: links leave through startActivity, and all other links get the default
 * handling. SSL errors are cancelled, and the remaining callbacks only log.
 */
package com.bratera.app.feature.webivew.webview.presentation.webViewSlice

import logging.LogHelper.logValue

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.util.Log
import android.view.KeyEvent
import android.webkit.ClientCertRequest
import android.webkit.RenderProcessGoneDetail
import android.webkit.SafeBrowsingResponse
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient


import com.bratera.app.navigation.urlNavigator.BRATERA
import com.bratera.app.tracker.domain.TrackerUtils.toJsonObject

class WebViewClientImpl(
    private val urlAddress: String,
    private val webViewStateHandlerSlice: WebViewStateHandlerSlice,
    private var isAppInitiatedReload: Boolean,
    private val showLoadingState: () -> Unit,
    private val navigateOverUrlNavigator: (url: String, comesFrom: String) -> Unit,
    private val startActivity: (Intent) -> Unit
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        logValue("onPageFinished - url:", url, TAG)
        // Only record the route when no error state has been set for this load
        if (webViewStateHandlerSlice.webViewState.value !is WebViewStates.Error) {
            // A null url is recorded as an empty string, so a route entry is still added.
            webViewStateHandlerSlice.addRouteUrl(url ?: "")
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // The flag suppresses the loading state for a single page start. If the client is
        // constructed with true, the first onPageStarted clears the flag without calling
        // showLoadingState, and every later start calls it.
        if (isAppInitiatedReload.not()) {
            showLoadingState.invoke()
        } else {
            isAppInitiatedReload = false
        }
        logValue("onPageStarted - url: ", url, TAG)
    }

    override fun onReceivedClientCertRequest(view: WebView?, request: ClientCertRequest?) {
        super.onReceivedClientCertRequest(view, request)
        logValue("onReceivedClientCertRequest host= ", request?.host, TAG)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        val desc = error?.description?.toString().orEmpty()
        Log.d(TAG, "onReceivedError: isMainFrame=${request?.isForMainFrame}, errorCode=${error?.errorCode}, desc=$desc")

        // Errors are classified only on API 23 and up and only for the main frame. Failures of
        // images, scripts or other subresources are logged but leave the state unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && request?.isForMainFrame == true) {
            when (error!!.errorCode) {

                ERROR_UNSUPPORTED_SCHEME -> {
                    webViewStateHandlerSlice.setErrorState(WebViewStates.Error.BadScheme)
                }

                ERROR_CONNECT,
                ERROR_HOST_LOOKUP,
                ERROR_IO -> {
                    // Unavailable captures the slice's canGoBack() answer at the moment of the
                    // error, not a later one.
                    webViewStateHandlerSlice.setErrorState(
                        WebViewStates.Error.Unavailable(webViewStateHandlerSlice.canGoBack())
                    )
                }

                ERROR_TIMEOUT -> {
                    webViewStateHandlerSlice.setErrorState(WebViewStates.Error.WebViewTimeOut)
                }

                else -> {
                    // Unlisted codes fall back to the description text, compared ignoring case.
                    // For example, net::ERR_CONNECTION_REFUSED contains CONNECT and gives
                    // Unavailable, while a description with neither word gives Unknown.
                    if (desc.contains("INTERNET_DISCONNECTED", ignoreCase = true) ||
                        desc.contains("CONNECT", ignoreCase = true)
                    ) {

                        webViewStateHandlerSlice.setErrorState(
                            WebViewStates.Error.Unavailable(webViewStateHandlerSlice.canGoBack())
                        )
                    } else {
                        webViewStateHandlerSlice.setErrorState(WebViewStates.Error.Unknown)
                    }
                }
            }
        }
    }

    /**
     * This older variant has no request, so it makes no main-frame or SDK check. Unlike the
     * request-based overload, it has no BadScheme branch and checks the description only for
     * INTERNET_DISCONNECTED, so an unsupported scheme ends as Unknown.
     */
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        Log.d(TAG, "onReceivedError (legacy): errorCode=$errorCode, desc=$description")
        when (errorCode) {
            ERROR_CONNECT,
            ERROR_HOST_LOOKUP,
            ERROR_IO
                -> {
                webViewStateHandlerSlice.setErrorState(
                    WebViewStates.Error.Unavailable(webViewStateHandlerSlice.canGoBack())
                )
            }

            ERROR_TIMEOUT -> {
                webViewStateHandlerSlice.setErrorState(WebViewStates.Error.WebViewTimeOut)
            }

            else -> {
                // A null description fails the == true test and gives Unknown.
                if (description?.contains("INTERNET_DISCONNECTED", ignoreCase = true) == true) {

                    webViewStateHandlerSlice.setErrorState(
                        WebViewStates.Error.Unavailable(webViewStateHandlerSlice.canGoBack())
                    )
                } else {
                    webViewStateHandlerSlice.setErrorState(WebViewStates.Error.Unknown)
                }
            }
        }
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        // HTTP status errors set no state, so a page answered with, say, 404 is still recorded by
        // onPageFinished unless an earlier error is held.
        super.onReceivedHttpError(view, request, errorResponse)
        Log.d(
            TAG,
            "onReceivedHttpError request= ${request?.url}, requestHeaders=" +
                    " ${request?.requestHeaders}, errorResponse statusCode= ${errorResponse?.statusCode}," +
                    "errorResponse data= ${errorResponse?.data}," +
                    "errorResponse responseHeaders= ${errorResponse?.responseHeaders}, "
        )
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        super.onReceivedSslError(view, handler, error)
        // Any SSL error cancels the load without setting an error state; the error is only logged
        // through toJsonObject.
        handler?.cancel()
        Log.d(
            TAG,
            "onReceivedSslError url= ${error?.toJsonObject()}"
        )
    }

    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
        Log.d(TAG, "onRenderProcessGone detail= $detail")
        // A renderer crash resets the state to Creation. Returning true reports the crash as
        // handled, so the app process is kept alive.
        webViewStateHandlerSlice.setErrorState(WebViewStates.Creation)
        return true
    }

    override fun onSafeBrowsingHit(
        view: WebView?,
        request: WebResourceRequest?,
        threatType: Int,
        callback: SafeBrowsingResponse?
    ) {
        super.onSafeBrowsingHit(view, request, threatType, callback)
        logValue("onSafeBrowsingHit threatType= ", threatType, TAG)
    }

    override fun onUnhandledKeyEvent(view: WebView?, event: KeyEvent?) {
        super.onUnhandledKeyEvent(view, event)
        Log.d(TAG, "onUnhandledKeyEvent event= $event")
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request becomes the string "null", which matches no branch and so falls through
        // to the default handling.
        val url = request?.url.toString()
        Log.d(TAG, "shouldOverrideUrlLoading: url = $url")
        when {
            // Branch order matters: any URL containing the app's name (BRATERA: its scheme and its
            // hosts) anywhere, even a tel: or mailto: one, goes to the in-app navigator first.
            url.contains(BRATERA) -> navigateOverUrlNavigator.invoke(url, "")

            // Matching is by substring, not by scheme, so any URL containing tel: opens the dialer
            // with the whole URL as its data.
            url.contains("tel:") -> startActivity.invoke(
                Intent(
                    Intent.ACTION_DIAL,
                    Uri.parse(url)
                )
            )

            // Mail links are opened with ACTION_SENDTO, with the mailto Uri passed as data.
            url.contains("mailto:") -> startActivity.invoke(
                Intent(
                    Intent.ACTION_SENDTO,
                    Uri.parse(url)
                )
            )

            else -> return super.shouldOverrideUrlLoading(view, request)
        }

        // Returning true stops the WebView from loading the URL itself, and the navigator or the
        // started activity takes over. comesFrom is passed as an empty string in both overloads.
        return true
    }

    /**
     * Same routing for the older String callback. A null url fails every == true test and goes to
     * the default handling.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        when {
            url?.contains(BRATERA) == true -> navigateOverUrlNavigator.invoke(url, "")

            url?.contains("tel:") == true -> startActivity.invoke(
                Intent(
                    Intent.ACTION_DIAL,
                    Uri.parse(url)
                )
            )

            url?.contains("mailto:") == true -> startActivity.invoke(
                Intent(
                    Intent.ACTION_SENDTO,
                    Uri.parse(url)
                )
            )

            else -> return super.shouldOverrideUrlLoading(view, url)
        }

        return true
    }

    companion object {
        /**
         * Tag used by every log line of this client, through both Log.d and logValue.
         */
        private const val TAG = "WEB_VIEW_MRA"
    }
}
