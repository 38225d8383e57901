/*
 * Exposes the fragment's handleFactorUpdated as a two-argument function value. The update result
 * model and the success flag are passed through unchanged and in the same order.
 */
package com.bratera.app.feature.webivew.webview.presentation

import com.bratera.app.navigation.route.WebViewRoute

@JvmInline
internal value class FactorUpdatedFunction(
    private val fragment: WebViewFragment
) : (WebViewRoute.FactorUpdateResultModel, Boolean) -> Unit {
    override fun invoke(
        model: WebViewRoute.FactorUpdateResultModel,
        success: Boolean
    ) {
        fragment.handleFactorUpdated(
            model,
            success
        )
    }
}
