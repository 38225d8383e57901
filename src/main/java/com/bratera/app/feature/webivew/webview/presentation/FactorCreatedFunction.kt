/*
 * Wraps a WebViewFragment as a one-argument function that passes each factor-created result model
 * to the fragment's handleFactorCreated, so it can be handed on as a callback.
 */
package com.bratera.app.feature.webivew.webview.presentation

import com.bratera.app.navigation.route.WebViewRoute

@JvmInline
internal value class FactorCreatedFunction(
    private val fragment: WebViewFragment
) : (WebViewRoute.FactorCreatedResultModel) -> Unit {
    override fun invoke(model: WebViewRoute.FactorCreatedResultModel) {
        fragment.handleFactorCreated(model)
    }
}
