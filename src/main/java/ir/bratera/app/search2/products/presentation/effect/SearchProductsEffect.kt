/*
 * Defines the closed set of UiEffect variants for product search; because the class is sealed, a
 * when over it can list every case without an else branch.
 */
package ir.bratera.app.search2.products.presentation.effect

import androidx.compose.runtime.internal.StabilityInferred

import ir.bratera.app.common.base.mvi.UiEffect

import ir.bratera.app.feature.submitreview.presentation.model.SubmitReviewModel
import ir.bratera.app.search2.products.domain.entity.SpecialSearchItems

import java.util.ArrayList

@StabilityInferred(parameters = 0)
sealed class SearchProductsEffect : UiEffect {
    @StabilityInferred(parameters = 0)
    data class ReviewSuggestion(val data: SubmitReviewModel) : SearchProductsEffect()
    @StabilityInferred(parameters = 0)
    data class SpecialData(val items: ArrayList<SpecialSearchItems.Items>) : SearchProductsEffect()
    @StabilityInferred(parameters = 0)
    object UpdateUserSuccess : SearchProductsEffect()
    @StabilityInferred(parameters = 0)
    object Pause : SearchProductsEffect()
}
