/*
 * Sealed set of screen states for product search; three of them wrap a SearchUiModel, and the rest
 * are singletons with no data.
 */
package com.bratera.app.feature.search.products.presentation.state

import ir.bratera.app.common.base.mvi.UiState
import com.bratera.app.feature.search.products.domain.entity.SearchUiModel

sealed class SearchProductsStates : UiState {
    data object Idle : SearchProductsStates()

    data object Loading : SearchProductsStates()

    data class Products(val searchProduct: SearchUiModel) : SearchProductsStates()

    /**
     * Error and NetworkError are separate objects, so a when must branch on each.
     */
    data object Error : SearchProductsStates()

    data object Pause : SearchProductsStates()

    data class Empty(val searchProduct: SearchUiModel) : SearchProductsStates()

    data class EmptyByFilter(val searchProduct: SearchUiModel) : SearchProductsStates()

    data object NetworkError : SearchProductsStates()
}
