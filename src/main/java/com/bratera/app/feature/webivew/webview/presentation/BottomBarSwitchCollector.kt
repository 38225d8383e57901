/*
 * Handles each bottom-bar tab index from a flow by first telling the page which tab is now active,
 * then pausing or resuming this fragment's WebView depending on whether that tab's route equals
 * the fragment's URL. Emissions that arrive while the fragment has no view are ignored.
 */
package com.bratera.app.feature.webivew.webview.presentation

import logging.LogHelper
import com.bratera.app.feature.webivew.webview.util.JSFunctions
import com.bratera.app.navigation.route.WebViewRoutes
import kotlinx.coroutines.flow.FlowCollector

class BottomBarSwitchCollector(private val fragment: WebViewFragment) :
    FlowCollector<@JvmSuppressWildcards Int> {
    override suspend fun emit(value: Int) {
        if (fragment.view != null) {
            // need to notify webView instantly when tab switch
            fragment.webView?.evaluateJavascript(
                JSFunctions.getCurrentActiveTab(
                    value
                ), null
            )

            // Only indexes 0, 1, 2 and 4 have routes; any other index, such as 3, gives an empty
            // string.
            val currentUrl = when (value) {
                0 -> WebViewRoutes.HOME_URL
                1 -> WebViewRoutes.CATEGORY_URL
                2 -> WebViewRoutes.TAB_CART_URL
                4 -> WebViewRoutes.ACCOUNT_URL
                else -> ""
            }
            // For example, value 1 on a fragment showing HOME_URL differs, so this WebView pauses.
            if (currentUrl != fragment.urlAddress) {
                LogHelper.logWithTag(
                    "I'm get pause: ", fragment.urlAddress, "DJTRY$"
                )
                fragment.webView?.onPause()
                fragment.webView?.evaluateJavascript(
                    "javascript:window.onWebViewDeactivated()", null
                )
            } else {
                LogHelper.logWithTag(
                    "I'm get resume: ", fragment.urlAddress, "DJTRY$"
                )
                fragment.webView?.onResume()
                fragment.webView?.evaluateJavascript(
                    "javascript:window.onWebViewActivated()",
                    null
                )
            }
        }
    }
}
