/*
 * Handles a tap on a search result. It launches navigation to the product page, records on the
 * shared product filter whether the product is an ad, and, for ads, also runs the ad click
 * handler.
 */
package com.bratera.app.feature.search.products.presentation.ui

import androidx.lifecycle.lifecycleScope

import ir.bratera.app.common.extension.tryCatch
import com.bratera.app.feature.search.products.domain.entity.SearchUiModel

import kotlinx.coroutines.launch

internal class ProductClickHandler(
    private val product: SearchUiModel.Product,
    private val fragment: SearchProductsFragment,
    private val position: Int,
) : () -> Unit {
    override fun invoke() {
        // A product counts as an ad exactly when its offer id is non-empty.
        val isAds = product.ads.offerId.isNotEmpty()
        fragment.lifecycleScope.launch {
            SearchItemClickNavigation(
                fragment,
                product,
                position,
                isAds
            ).navigate()
        }
        // This flag is written for every click, so tapping a non-ad product sets it back to false.
        fragment.productFilter.adsImpressionDisable = isAds
        // The tracked query is the fragment query if non-empty, otherwise the filter's non-empty
        // list value, otherwise an empty string.
        if (product.ads.offerId.isNotEmpty()) tryCatch(
            AdsClickHandler(
                fragment,
                product,
                fragment.query.takeIf { it.isNotEmpty() }
                    ?: fragment.productFilter.list?.takeIf { l -> l.isNotEmpty() }
                    ?: "",
                position
            )
        )
    }
}
