/*
 * Handles the toolbar image-search action by navigating from the fragment according to whether the
 * permission is granted. If it is granted, the image search screen opens. Otherwise a permission
 * bottom sheet opens with a message from the string resources.
 */
package com.bratera.app.feature.discovery.presentation.ui.newdiscovery

import androidx.navigation.fragment.findNavController
import com.bratera.app.common.features.R
import com.bratera.app.navigation.route.PermissionBottomSheetRoute
import com.bratera.app.navigation.route.SearchImagesRoute

internal class InitToolbarImageSearchHandler(
    private val fragment: MixedDiscoveryFragment
) : (Boolean) -> Unit {
    override fun invoke(isPermissionGranted: Boolean) {
        fragment.findNavController().navigate(
            if (isPermissionGranted) {
                SearchImagesRoute
            } else {
                // The message is read through the fragment at call time, so the fragment must be
                // attached.
                PermissionBottomSheetRoute(
                    PermissionBottomSheetRoute.Params(
                        fragment.getString(
                            R.string.image_search_permission_message
                        )
                    )
                )
            }
        )
    }
}
