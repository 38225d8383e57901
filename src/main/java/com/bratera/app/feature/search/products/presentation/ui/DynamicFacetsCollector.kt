/*
 * Applies each non-null facet list to the fragment as filters; when fromDeepLink is set, one list
 * is skipped instead and the flag is cleared.
 */
package com.bratera.app.feature.search.products.presentation.ui

import com.bratera.app.common.features.extensions.toArrayList
import com.bratera.app.feature.search.dynamicfacet.domain.model.DynamicFacetItem

import kotlinx.coroutines.flow.FlowCollector

internal class DynamicFacetsCollector(
    private val fragment: SearchProductsFragment,
) : FlowCollector<List<DynamicFacetItem>?> {
    override suspend fun emit(value: List<DynamicFacetItem>?) {
        // A null emission changes nothing, not even the flag.
        value?.let {
            if (!fragment.fromDeepLink) {
                fragment.applyFilters(
                    it.toArrayList()
                )
            } else {
                fragment.fromDeepLink = false
            }
        }
    }
}
