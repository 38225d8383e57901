/*
 * Wraps an ad click as a no-argument function: invoking it launches a coroutine in the fragment's
 * lifecycle scope that runs AdsClickTracker with the captured product, query and zero-based
 * position.
 */
package com.bratera.app.feature.search.products.presentation.ui

import androidx.lifecycle.lifecycleScope

import com.bratera.app.feature.search.products.domain.entity.SearchUiModel

import kotlinx.coroutines.launch

internal class AdsClickHandler(
    private val fragment: SearchProductsFragment,
    private val product: SearchUiModel.Product,
    private val query: String,
    private val position: Int,
) : () -> Unit {
    override fun invoke() {
        // The launch returns at once, so the caller is not blocked; the tracking coroutine is
        // cancelled along with the fragment's lifecycle.
        fragment.lifecycleScope.launch {
            AdsClickTracker(
                fragment,
                product,
                query,
                position
            ).track()
        }
    }
}
