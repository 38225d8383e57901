/*
 * Starts the given intent through the fragment's startActivity, as a function value that other
 * callbacks can use.
 */
package com.bratera.app.feature.webivew.webview.presentation

import android.content.Intent

@JvmInline
internal value class StartActivityFunction(
    private val fragment: WebViewFragment
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        fragment.startActivity(intent)
    }
}
