/*
 * Navigates from the search fragment based on a Boolean: true opens image search, while false
 * opens a permission bottom sheet that shows the image-search permission message string.
 */
package com.bratera.app.feature.search.products.presentation.ui

import androidx.navigation.fragment.findNavController

import com.bratera.app.common.features.R as CommonFeatureR
import com.bratera.app.navigation.route.PermissionBottomSheetRoute
import com.bratera.app.navigation.route.SearchImagesRoute

internal class ImageSearchPermissionHandler(
    private val fragment: SearchProductsFragment,
) : (Boolean) -> Unit {
    override fun invoke(isImageSearch: Boolean) {
        fragment.findNavController().navigate(
            if (isImageSearch) {
                SearchImagesRoute
            } else {
                // The message is read from resources when invoked, so it follows the fragment's
                // current configuration, such as its locale.
                PermissionBottomSheetRoute(
                    PermissionBottomSheetRoute.Params(
                        fragment.getString(
                            CommonFeatureR.string.image_search_permission_message
                        ),
                    )
                )
            }
        )
    }
}
