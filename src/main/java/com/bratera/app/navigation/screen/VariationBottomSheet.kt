/*
 * Declares a Screen subclass holding its initial model and an optional listener that defaults to
 * null.
 */
package com.bratera.app.navigation.screen

class VariationBottomSheet(
    val initialModel: VariationBottomSheetInitialModel,
    val listener : VariationBottomSheetListener? = null
) : Screen()
