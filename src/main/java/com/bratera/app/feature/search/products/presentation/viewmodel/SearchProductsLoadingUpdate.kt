/*
 * Reducer that replaces any current search products state with Loading, whatever the previous
 * state held.
 */
package com.bratera.app.feature.search.products.presentation.viewmodel

import com.bratera.app.feature.search.products.presentation.state.SearchProductsStates

internal object SearchProductsLoadingUpdate : (SearchProductsStates) -> SearchProductsStates {
    override fun invoke(it: SearchProductsStates): SearchProductsStates {
        return SearchProductsStates.Loading
    }
}
