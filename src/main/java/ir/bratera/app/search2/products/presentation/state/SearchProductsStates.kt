/*
 * Defines the closed set of UiState values for product search; three variants wrap a SearchProduct
 * and the rest are payload-free singletons, so a when over the state can be exhaustive without an
 * else branch.
 */
package ir.bratera.app.search2.products.presentation.state

import androidx.compose.runtime.internal.StabilityInferred

import ir.bratera.app.common.base.mvi.UiState

import ir.bratera.app.search2.products.domain.entity.SearchProduct

@StabilityInferred(parameters = 0)
sealed class SearchProductsStates : UiState {
    @StabilityInferred(parameters = 0)
    object Idle : SearchProductsStates()

    @StabilityInferred(parameters = 0)
    object Pause : SearchProductsStates()

    @StabilityInferred(parameters = 0)
    object Loading : SearchProductsStates()

    @StabilityInferred(parameters = 0)
    data class Products(val searchProduct: SearchProduct) : SearchProductsStates()

    @StabilityInferred(parameters = 0)
    object Error : SearchProductsStates()

    @StabilityInferred(parameters = 0)
    object NetworkError : SearchProductsStates()

    /**
     * Empty and EmptyByFilter both keep the SearchProduct, so its data stays available; the two
     * differ only by type.
     */
    @StabilityInferred(parameters = 0)
    data class Empty(val searchProduct: SearchProduct) : SearchProductsStates()

    @StabilityInferred(parameters = 0)
    data class EmptyByFilter(val searchProduct: SearchProduct) : SearchProductsStates()

}
