/*
 * Reports a tap on a sponsored search result to the view model, launched in the fragment's
 * lifecycle scope so it is cancelled with the fragment.
 */
package ir.bratera.app.search2.products.presentation.ui

import androidx.lifecycle.lifecycleScope
import ir.bratera.app.common.utils.other.model.Product
import kotlinx.coroutines.launch

internal class SearchProductsItemClickAdsAction(
    private val fragment: SearchProductsFragment,
    private val product: Product,
    private val query: String,
    private val position: Int,
) : () -> Unit {
    override fun invoke() {
        fragment.lifecycleScope.launch {
            val currentUser = fragment.viewModel.currentUserManager.currentUser
            // Without a current user no click is reported.
            if (currentUser != null) {
                val userId = currentUser.id
                fragment.viewModel.adsClick(
                    product.id,
                    product.ads.offerId,
                    userId.toString(),
                    query,
                    position + 1
                )
            }
        }
    }
}
