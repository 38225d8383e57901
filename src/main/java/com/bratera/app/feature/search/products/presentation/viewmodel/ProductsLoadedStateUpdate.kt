/*
 * Reducer that holds a loaded ui model. Invoking it ignores the previous state and returns a
 * Products state wrapping that captured model.
 */
package com.bratera.app.feature.search.products.presentation.viewmodel

import com.bratera.app.feature.search.products.domain.entity.SearchUiModel
import com.bratera.app.feature.search.products.presentation.state.SearchProductsStates

internal class ProductsLoadedStateUpdate(
    private val uiModel: SearchUiModel
) : (SearchProductsStates) -> SearchProductsStates {
    override fun invoke(it: SearchProductsStates): SearchProductsStates {
        return SearchProductsStates.Products(uiModel)
    }
}
