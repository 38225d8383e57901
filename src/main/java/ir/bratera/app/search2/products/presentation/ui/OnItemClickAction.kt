/*
 * Handles a click on a product at a list position. It launches the click coroutine in the
 * fragment's lifecycle scope and sets the filter's ads-impression flag from the ad check. When the
 * product has an ads offer id, it also runs OnItemClickTryCatch through tryCatch.
 */
package ir.bratera.app.search2.products.presentation.ui

import androidx.lifecycle.lifecycleScope
import ir.bratera.app.common.extension.tryCatch
import ir.bratera.app.common.utils.other.model.Product
import kotlinx.coroutines.launch

class OnItemClickAction(private val product: Product,
                        private val fragment: SearchProductsFragment,
                        private val position: Int): () -> Unit {
    override operator fun invoke() {
        // A product counts as an ad if it is flagged or carries an offer id
        var isAds = product.isAd || !product.meta?.offerId.isNullOrEmpty() || !product.ads?.offerId.isNullOrEmpty()
        // The coroutine is tied to the fragment's lifecycle and is cancelled with it.
        fragment.lifecycleScope.launch {
            onItemClickCoroutine(fragment, product, position, isAds)
        }
        fragment.productFilter.adsImpressionDisable = isAds
        if (product.ads != null && !product.ads?.offerId.isNullOrEmpty()) {
            tryCatch(
                OnItemClickTryCatch(fragment, product, if (fragment.query.isNotEmpty()) {
                    fragment.query
                } else fragment.productFilter.list.orEmpty(), position))
        }
    }

}
