/*
 * Passes the given string unchanged to the fragment's uploadVideo, as a one-argument callback.
 */
package com.bratera.app.feature.webivew.webview.presentation

@JvmInline
internal value class UploadVideoFunction(
    private val fragment: WebViewFragment
) : (kotlin.String) -> Unit {
    override fun invoke(data: String) {
        fragment.uploadVideo(data)
    }
}
