/*
 * Reducer that maps a view error to a screen state and ignores the previous state. A
 * NoNetworkConnection error yields NetworkError, and every other ViewError yields the generic
 * Error state.
 */
package com.bratera.app.feature.search.products.presentation.viewmodel

import com.bratera.app.common.features.ViewError
import com.bratera.app.feature.search.products.presentation.state.SearchProductsStates

internal class SearchErrorStateUpdate(
    private val error: ViewError
) : (SearchProductsStates) -> SearchProductsStates {
    override fun invoke(it: SearchProductsStates): SearchProductsStates {
        return if (error is ViewError.NoNetworkConnection) SearchProductsStates.NetworkError else SearchProductsStates.Error
    }
}
