/*
 * Models each state of the variation-selection screen, from loading variants through choosing one
 * to adding it to the basket, with the data each state needs. getVariantPrice gives a price for
 * whichever state is current.
 */
package com.bratera.app.feature.basket.presentation.variation_selection

import androidx.annotation.StringRes

import ir.bratera.app.common.base.mvi.UiState
import com.bratera.app.feature.basket.presentation.variation_selection.model.ProductUIModel
import com.bratera.app.feature.basket.presentation.variation_selection.model.VariationUIModel
import com.bratera.app.navigation.route.AddedToCartBottomSheetRoute

sealed class VariationSelectionUIState : UiState {

    data object Idle : VariationSelectionUIState()

    data class GetVariantsSuccess(
        val variants: List<ProductUIModel.Variant>
    ) : VariationSelectionUIState()

    /**
     * debugMessage has no default, so callers must pass it, even as null; messageId is an optional
     * string resource.
     */
    data class GetVariantsFailed(
        val message: String,
        @StringRes val messageId: Int? = null,
        val debugMessage: String?
    ) : VariationSelectionUIState()

    data class VariantSelected(
        val selectedVariant: VariationUIModel
    ) : VariationSelectionUIState()

    /**
     * Keeps the chosen variant while the add request runs, so getVariantPrice still returns its
     * price.
     */
    data class AddToBasketLoading(
        val selectedVariant: VariationUIModel
    ): VariationSelectionUIState()

    data class AddToBasketSuccess(
        val addToBasketInitialModel: AddedToCartBottomSheetRoute.Params
    ) : VariationSelectionUIState()

    /**
     * Keeps the chosen variant after a failed add, so its price stays available.
     */
    data class AddToBasketFailed(
        val selectedVariant: VariationUIModel,
        val message: String,
        @StringRes val messageId: Int? = null,
        val debugMessage: String? = null
    ) : VariationSelectionUIState()

    data object NotSelectedVariationState : VariationSelectionUIState()

    data object Dismiss : VariationSelectionUIState()

    data object GetVariantsLoading : VariationSelectionUIState()

    /**
     * primaryPrice is nullable and is copied unchanged from the variant.
     */
    data class VariationPrice(val price: Long, val primaryPrice: Long?)

    // For a variant list, returns the cheapest variant's price; otherwise the selected variant's price.
    fun getVariantPrice(): VariationPrice? {
        /**
         * Idle, both loading-list and dismiss states, NotSelectedVariationState and
         * AddToBasketSuccess carry no variant, so they fall to null.
         */
        return when (this) {
            is GetVariantsSuccess -> variants.map {
                VariationPrice(price = it.price, primaryPrice = it.primaryPrice)
            }.minByOrNull { it.price }

            is VariantSelected ->
            {
                VariationPrice(price = selectedVariant.price, primaryPrice = selectedVariant.primaryPrice)
            }

            is AddToBasketLoading -> VariationPrice(
                selectedVariant.price, selectedVariant.primaryPrice
            )

            is AddToBasketFailed -> VariationPrice(
                selectedVariant.price, selectedVariant.primaryPrice
            )

            else -> null
        }
    }
}
