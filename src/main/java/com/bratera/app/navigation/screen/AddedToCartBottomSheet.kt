/*
 * Added-to-cart bottom sheet Screen; its go-to-cart callback may be null.
 */
package com.bratera.app.navigation.screen

data class AddedToCartBottomSheet(
    val initialModel: SuccessAddToBasketBottomSheetInitialModel,
    val onGoCartClick: (() -> Unit)?
) : Screen()
