package com.bratera.app.feature.search.products.presentation.viewmodel

import com.bratera.app.common.features.old.mvi.UiEffect
import com.bratera.app.feature.search.products.presentation.effect.SearchProductsEffect

internal object PauseEffectProvider : () -> UiEffect {
    /**
     * Takes no input; the same Pause effect results on every call.
     */
    override fun invoke(): UiEffect {
        return SearchProductsEffect.Pause
    }
}
