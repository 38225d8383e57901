/*
 * Declares a sealed set of UiIntent events for variation selection, so a when over them can be
 * checked for exhaustiveness; the object members carry no data.
 */
package com.bratera.app.feature.basket.presentation.variation_selection

import ir.bratera.app.common.base.mvi.UiIntent
import com.bratera.app.navigation.screen.VariationBottomSheetInitialModel
import com.bratera.app.feature.basket.presentation.variation_selection.model.VariationUIModel

sealed class VariationSelectionIntent : UiIntent {
    data object Idle : VariationSelectionIntent()
    /**
     * Only member carrying the navigation model the sheet starts from.
     */
    data class Initial(val initialModel: VariationBottomSheetInitialModel) : VariationSelectionIntent()
    data class VariantSelected(val variant: VariationUIModel) : VariationSelectionIntent()
    data object AddToBasketButtonClicked : VariationSelectionIntent()
    data object CloseButtonClicked : VariationSelectionIntent()
    data object RetryButtonClicked : VariationSelectionIntent()
    data object NoVariantSelected : VariationSelectionIntent()
}
