/*
 * Opens the product page for a tapped search result. When the fragment has a searchProduct, the
 * route also carries click event parameters that the view model builds from the product, the
 * filter, that searchProduct and the position. When searchProduct is null, the route is built
 * without them.
 */
package com.bratera.app.feature.search.products.presentation.ui

import androidx.navigation.fragment.findNavController

import com.bratera.app.feature.search.products.domain.entity.SearchUiModel
import com.bratera.app.navigation.route.ProductRoute

internal class SearchItemClickNavigation(
    private val fragment: SearchProductsFragment,
    private val product: SearchUiModel.Product,
    private val position: Int,
    private val isAds: Boolean,
) {
    fun navigate() {
        // navigate returns Unit, so the elvis branch runs only when searchProduct is null.
        fragment.searchProduct?.let {
            // Both branches use the same creation tag for the position, and both set comesFrom to
            // search only when vendorId is empty, otherwise to an empty string.
            fragment.findNavController().navigate(
                ProductRoute(
                    ProductRoute.Params(
                        productId = product.id.toString(),
                        creatingTag = fragment.getCreationTag(position),
                        comesFrom = if (fragment.vendorId.isEmpty()) "search" else "",
                        isAds = isAds,
                        eventParams = fragment.viewModel.getSearchProductClickEventParam(
                            product,
                            fragment.productFilter,
                            it,
                            position
                        )
                    )
                )
            )
        } ?: fragment.findNavController().navigate(
            ProductRoute(
                ProductRoute.Params(
                    productId = product.id.toString(),
                    creatingTag = fragment.getCreationTag(position),
                    comesFrom = if (fragment.vendorId.isEmpty()) "search" else "",
                    isAds = isAds
                )
            )
        )
    }
}
