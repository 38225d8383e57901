/*
 * Reducer-style provider that wraps the items list of the captured special search items in a
 * SpecialData effect. The list is read each time the provider is invoked.
 */
package com.bratera.app.feature.search.products.presentation.viewmodel

import ir.bratera.app.common.base.mvi.UiEffect
import com.bratera.app.feature.search.products.domain.entity.SpecialSearchItems
import com.bratera.app.feature.search.products.presentation.effect.SearchProductsEffect

internal class SpecialDataEffectProvider(
    private val specialItems: SpecialSearchItems
) : () -> UiEffect {
    override fun invoke(): UiEffect {
        return SearchProductsEffect.SpecialData(specialItems.items)
    }
}
