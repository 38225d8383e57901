/*
 * Builds a state reducer for a search with no results. The reducer ignores the state it receives
 * and returns EmptyByFilter when the filter reports active filters, otherwise Empty. Both states
 * wrap the same captured ui model.
 */
package com.bratera.app.feature.search.products.presentation.viewmodel

import com.bratera.app.feature.search.products.domain.entity.ProductFilter
import com.bratera.app.feature.search.products.domain.entity.SearchUiModel
import com.bratera.app.feature.search.products.presentation.state.SearchProductsStates

internal class EmptySearchStateUpdate(
    private val filter: ProductFilter,
    private val uiModel: SearchUiModel
) : (SearchProductsStates) -> SearchProductsStates {
    override fun invoke(it: SearchProductsStates): SearchProductsStates {
        return if (filter.hasFilter()) SearchProductsStates.EmptyByFilter(uiModel) else SearchProductsStates.Empty(uiModel)
    }
}
