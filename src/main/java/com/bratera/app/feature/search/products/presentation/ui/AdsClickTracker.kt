/*
 * Reports an ad click to the view model only when a current user exists; with no user, track does
 * nothing.
 */
package com.bratera.app.feature.search.products.presentation.ui

import com.bratera.app.feature.search.products.domain.entity.SearchUiModel

internal class AdsClickTracker(
    private val fragment: SearchProductsFragment,
    private val product: SearchUiModel.Product,
    private val query: String,
    private val position: Int,
) {
    suspend fun track() {
        // The position sent is one-based, so a product at index 0 is reported as 1, and the user
        // id is passed as a string.
        fragment.viewModel.currentUserManager.getCurrentUser()
            ?.let { currentUser ->
                fragment.viewModel.adsClick(
                    product.id,
                    product.ads.offerId,
                    currentUser.currentUserId.toString(),
                    query,
                    position + 1
                )
            }
    }
}
