/*
 * Handles a tap on the product at a given list position. It opens the product's detail screen and
 * reports the click to the trackers. When the product carries an ads offer id, it also sends an ad
 * click. The computed ad flag goes both to the detail screen and to the fragment's product filter
 * as adsImpressionDisable. Item tracking and the ad-click request run as coroutines on the
 * fragment's lifecycle scope.
 */
package ir.bratera.app.products.ui

import androidx.lifecycle.lifecycleScope
import ir.bratera.app.common.extension.tryCatch
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.product.presenter.fragment.ProductMainFragment
import ir.bratera.app.tracker.model.ComesFromModel
import kotlinx.coroutines.launch

internal class ProductsFragmentOnItemClick(
    private val product: Product,
    private val fragment: ProductsFragment,
    private val position: Int,
) : () -> Unit {
    override fun invoke() {
        // A product counts as an ad when flagged so or when it carries an offer id
        val isAdsResult =
            if (product.isAd==true) true else !product.meta?.offerId.isNullOrEmpty() || !product.ads?.offerId.isNullOrEmpty()
        fragment.fragmentNavigation.pushFragment(
            ProductMainFragment.newInstance(
                productId = product.id,
                actionId = fragment.getCreationTag(position),
                comesFromModel = ComesFromModel(
                    fromModule = if (ProductsFragment.isSearchProduct) "search" else "",
                    fromElement = "",
                    fromIndex = position.toString()
                ),
                isAds = isAdsResult,
                eventParam = fragment.getEventParam(product, position)
            )
        )

        fragment.trackersViewModel.onProductSearchClicked(
            product.id, product.signal.toString(), product.saleCount.toString()
        )
        fragment.productFilter.adsImpressionDisable = isAdsResult
        fragment.lifecycleScope.launch {
            fragment.trackItemClick(product, position)
        }

        // This null check lets product.ads be used directly below. A null ads object or an empty
        // offer id skips the ad-click report.
        if(product.ads!=null && !product.ads.offerId.isNullOrEmpty()){
            tryCatch {
                fragment.lifecycleScope.launch {
                    // No ad click is sent when getCurrentUserId yields null. The index sent is
                    // position + 1, so a tap at position 0 is reported as 1.
                    fragment.getCurrentUserId()?.let {
                        fragment.searchViewModel.adsClick(
                            product.id,
                            product.ads.offerId,
                            it,
                            "",
                            position + 1
                        )
                    }
                }
            }
        }
    }
}
