/*
 * Reducer that ignores whatever state it receives and always returns the search products Pause
 * state.
 */
package com.bratera.app.feature.search.products.presentation.viewmodel

import com.bratera.app.feature.search.products.presentation.state.SearchProductsStates

internal object PauseStateUpdate : (SearchProductsStates) -> SearchProductsStates {
    override fun invoke(it: SearchProductsStates): SearchProductsStates {
        return SearchProductsStates.Pause
    }
}
