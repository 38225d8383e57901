/*
 * Passes the given string unchanged to the fragment's uploadPicture, as a one-argument callback.
 */
package com.bratera.app.feature.webivew.webview.presentation

@JvmInline
internal value class UploadPictureFunction(
    private val fragment: WebViewFragment
) : (kotlin.String) -> Unit {
    override fun invoke(data: String) {
        fragment.uploadPicture(data)
    }
}
