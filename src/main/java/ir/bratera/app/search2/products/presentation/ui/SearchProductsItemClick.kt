/*
 * Opens the product page for a tapped search result, passing the product id, a creation tag for
 * the row, where the user came from and whether the item is an ad.
 */
package ir.bratera.app.search2.products.presentation.ui

import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.product.presenter.fragment.ProductMainFragment
import ir.bratera.app.tracker.model.ComesFromModel

internal suspend fun SearchProductsFragment.handleItemClick(
    product: Product,
    position: Int,
    isAds: Boolean,
) {
    fragmentNavigation.pushFragment(
        ProductMainFragment.newInstance(
            product.id,
            getCreationTag(position),
            ComesFromModel(
                if (vendorId.isEmpty()) {
                    "search"
                } else {
                    ""
                },
                "",
                position.toString()
            ),
            isAds,
            searchProduct?.let { viewModel.getSearchProductClickEventParam(product, productFilter, it, position) }
        )
    )
}
