/*
 * Passes a URL and a query string, in that order, to the view model's navigateOverUrlNavigator.
 */
package com.bratera.app.feature.webivew.webview.presentation

@JvmInline
internal value class NavigateOverUrlFunction(
    private val viewModel: WebviewViewModel
) : (kotlin.String, kotlin.String) -> Unit {
    override fun invoke(
        url: String,
        query: String
    ) {
        viewModel.navigateOverUrlNavigator(url, query)
    }
}
