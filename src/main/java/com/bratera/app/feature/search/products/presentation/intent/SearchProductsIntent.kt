/*
 * Sealed set of search intents; each data class compares by its single field, while Pause is a
 * singleton.
 */
package com.bratera.app.feature.search.products.presentation.intent

import ir.bratera.app.common.base.mvi.UiIntent
import com.bratera.app.feature.search.products.domain.entity.ProductFilter

sealed class SearchProductsIntent : UiIntent {
    /**
     * Equality and hashing follow the wrapped ProductFilter's own equals.
     */
    data class GetProducts(val filter: ProductFilter) : SearchProductsIntent()

    data class GetSpecial(val query: String) : SearchProductsIntent()

    data class UpdateUser(val cityId: Long) : SearchProductsIntent()

    data object Pause : SearchProductsIntent()

    data class GetSpellCorrect(val query: String) : SearchProductsIntent()
}
