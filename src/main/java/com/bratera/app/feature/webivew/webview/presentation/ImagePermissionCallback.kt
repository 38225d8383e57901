/*
 * Handles the result of an image access request. When access is granted, the image chooser opens
 * on the UI thread. When it is refused, the permission bottom sheet route opens with default
 * params.
 */
package com.bratera.app.feature.webivew.webview.presentation

import androidx.navigation.fragment.findNavController
import com.bratera.app.navigation.route.PermissionBottomSheetRoute

@JvmInline
internal value class ImagePermissionCallback(
    private val fragment: WebViewFragment
) : (Boolean) -> Unit {
    override fun invoke(isGetAccess: Boolean) {
        if (isGetAccess) {
            // When the fragment has no activity, the chooser request is dropped with no error.
            fragment.activity?.runOnUiThread { requestChooseImageOnUi(fragment) }
        } else {
            fragment.findNavController().navigate(PermissionBottomSheetRoute(PermissionBottomSheetRoute.Params()))
        }
    }

    companion object {
        // Called on the UI thread once access is granted.
        private fun requestChooseImageOnUi(
            fragment: WebViewFragment
        ) {
            fragment.requestChooseImage()
        }
    }
}
