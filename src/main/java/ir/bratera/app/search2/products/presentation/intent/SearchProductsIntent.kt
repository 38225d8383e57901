/*
 * Defines the closed set of UiIntent requests for product search: fetching products by a
 * ProductFilter, asking for a review suggestion, a special lookup by query string, a user update
 * by city id, and pausing.
 */
package ir.bratera.app.search2.products.presentation.intent

import androidx.compose.runtime.internal.StabilityInferred

import ir.bratera.app.common.base.mvi.UiIntent

import ir.bratera.app.search2.products.domain.entity.ProductFilter

@StabilityInferred(parameters = 0)
sealed class SearchProductsIntent : UiIntent {
    @StabilityInferred(parameters = 0)
    data class GetProducts(val filter: ProductFilter) : SearchProductsIntent()
    @StabilityInferred(parameters = 0)
    object GetReviewSuggestion : SearchProductsIntent()
    @StabilityInferred(parameters = 0)
    data class GetSpecial(val query: String) : SearchProductsIntent()
    @StabilityInferred(parameters = 0)
    data class UpdateUser(val cityId: Int) : SearchProductsIntent()

    /**
     * Being an object, every Pause intent is one shared instance.
     */
    @StabilityInferred(parameters = 0)
    object Pause : SearchProductsIntent()
}
