/*
 * Turns the fragment's backAction into a no-argument function that can be passed as a callback.
 */
package com.bratera.app.feature.webivew.webview.presentation

@JvmInline
internal value class BackActionFunction(
    private val fragment: WebViewFragment
) : () -> Unit {
    override fun invoke() {
        fragment.backAction()
    }
}
