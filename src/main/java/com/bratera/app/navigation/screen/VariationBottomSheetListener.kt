/*
 * Defines three callbacks: one that receives a VariationUIModel, and two with no arguments, for
 * the product being added or not added to the basket.
 */
package com.bratera.app.navigation.screen

import com.bratera.app.feature.basket.presentation.variation_selection.model.VariationUIModel

interface VariationBottomSheetListener {
    fun onVariationSelected(variation: VariationUIModel)
    fun productAddedToBasket()
    fun productNotAddedToBasket()
}
