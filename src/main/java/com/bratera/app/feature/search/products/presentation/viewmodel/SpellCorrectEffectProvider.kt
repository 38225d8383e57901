/*
 * Provider that wraps the captured spell-correction ui model in a SpellCorrect effect on each
 * invocation and returns it typed as a plain UiEffect.
 */
package com.bratera.app.feature.search.products.presentation.viewmodel

import ir.bratera.app.common.base.mvi.UiEffect
import com.bratera.app.feature.search.products.domain.entity.SpellCorrectUiModel
import com.bratera.app.feature.search.products.presentation.effect.SearchProductsEffect

internal class SpellCorrectEffectProvider(
    private val spellCorrect: SpellCorrectUiModel
) : () -> UiEffect {
    override fun invoke(): UiEffect {
        return SearchProductsEffect.SpellCorrect(spellCorrect)
    }
}
