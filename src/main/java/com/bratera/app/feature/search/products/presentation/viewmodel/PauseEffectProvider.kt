/*
 * Supplies the search products Pause effect as a UiEffect on every call, taking no input.
 */
package com.bratera.app.feature.search.products.presentation.viewmodel

import ir.bratera.app.common.base.mvi.UiEffect
import com.bratera.app.feature.search.products.presentation.effect.SearchProductsEffect

internal object PauseEffectProvider : () -> UiEffect {
    override fun invoke(): UiEffect {
        return SearchProductsEffect.Pause
    }
}
