/*
 * Callback whose invoke does nothing, for places that require a () -> Unit.
 */
package com.bratera.app.feature.webivew.webview.presentation.webViewSlice

internal object ObserveRefreshStoryCallback : () -> Unit {
    override fun invoke() {
    }
}
