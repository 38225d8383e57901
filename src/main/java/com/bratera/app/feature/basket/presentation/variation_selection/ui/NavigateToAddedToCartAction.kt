/*
 * Wraps a navigation callback into an action that passes on the basket model held by the captured
 * UI state.
 */
package com.bratera.app.feature.basket.presentation.variation_selection.ui

import com.bratera.app.feature.basket.presentation.variation_selection.VariationSelectionUIState
import com.bratera.app.navigation.route.AddedToCartBottomSheetRoute

private class NavigateToAddedToCartAction(
    private val onNavigateToAddedToCart: (AddedToCartBottomSheetRoute.Params) -> Unit,
    private val currentState: VariationSelectionUIState,
) : () -> Unit {
    /**
     * Only valid when currentState is AddToBasketSuccess, since any other state makes the cast
     * throw; the state is the one captured at construction and is not read again.
     */
    override fun invoke() {
        onNavigateToAddedToCart(
            (currentState as VariationSelectionUIState.AddToBasketSuccess).addToBasketInitialModel,
        )
    }
}
