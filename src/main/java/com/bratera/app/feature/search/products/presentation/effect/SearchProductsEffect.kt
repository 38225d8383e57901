/*
 * Closed set of effect values for product search; as a sealed hierarchy, an exhaustive when over
 * it needs a branch for each subtype.
 */
package com.bratera.app.feature.search.products.presentation.effect

import ir.bratera.app.common.base.mvi.UiEffect
import com.bratera.app.feature.search.products.domain.entity.SpecialSearchItems
import com.bratera.app.feature.search.products.domain.entity.SpellCorrectUiModel

import java.util.ArrayList

sealed class SearchProductsEffect : UiEffect {
    /**
     * Equality compares the list's current contents.
     */
    data class SpecialData(val items: ArrayList<SpecialSearchItems.Items>) : SearchProductsEffect()

    data object UpdateUserSuccess : SearchProductsEffect()

    data object Pause : SearchProductsEffect()

    data class SpellCorrect(val spellCorrectUiModel: SpellCorrectUiModel) : SearchProductsEffect()
}
