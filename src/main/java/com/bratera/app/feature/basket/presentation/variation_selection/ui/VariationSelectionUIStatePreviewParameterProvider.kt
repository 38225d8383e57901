/*
 * Supplies a fixed sequence of seven VariationSelectionUIState samples for Compose previews. Three
 * sample variants feed the success state. One selected VariationUIModel feeds both the
 * variant-selected state and the add-to-basket loading state. Every sample variant reuses property
 * ids 1 and 2, with value ids that differ, so previews see the same properties repeated across
 * variants.
 */
package com.bratera.app.feature.basket.presentation.variation_selection.ui

import com.bratera.app.feature.basket.presentation.variation_selection.VariationSelectionUIState
import com.bratera.app.feature.basket.presentation.variation_selection.model.ProductUIModel
import com.bratera.app.feature.basket.presentation.variation_selection.model.VariationUIModel

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * Compose preview tooling renders the annotated preview once for each element of values. The
 * samples are plain properties built with each provider instance. The variants have order 10, 5
 * and 0, in that list order, and stock 1, 2 and 3. The third variant has a null primaryPrice.
 * Previews therefore see input that is not sorted by order, and a variant without primaryPrice.
 */
class VariationSelectionUIStatePreviewParameterProvider : PreviewParameterProvider<VariationSelectionUIState> {
    
    // Sample data for preview
    private val sampleVariants = listOf(
        ProductUIModel.Variant(
            id = 1L,
            stock = 1,
            price = 150000L,
            primaryPrice = 200000L,
            properties = listOf(
                ProductUIModel.Variant.VariationProperty(
                    property = ProductUIModel.Variant.VariationProperty.Property(1L, "رنگ"),
                    value = ProductUIModel.Variant.VariationProperty.Value(1L, "قرمز")
                ),
                ProductUIModel.Variant.VariationProperty(
                    property = ProductUIModel.Variant.VariationProperty.Property(2L, "سایز"),
                    value = ProductUIModel.Variant.VariationProperty.Value(1L, "کوچک")
                )
            ),
            order = 10
        ),
        ProductUIModel.Variant(
            id = 2L,
            stock = 2,
            price = 180000L,
            primaryPrice = 220000L,
            properties = listOf(
                ProductUIModel.Variant.VariationProperty(
                    property = ProductUIModel.Variant.VariationProperty.Property(1L, "رنگ"),
                    value = ProductUIModel.Variant.VariationProperty.Value(1L, "قرمز")
                ),
                ProductUIModel.Variant.VariationProperty(
                    property = ProductUIModel.Variant.VariationProperty.Property(2L, "سایز"),
                    value = ProductUIModel.Variant.VariationProperty.Value(2L, "متوسط")
                )
            ),
            order = 5
        ),
        ProductUIModel.Variant(
            id = 3L,
            stock = 3,
            price = 160000L,
            primaryPrice = null,
            properties = listOf(
                ProductUIModel.Variant.VariationProperty(
                    property = ProductUIModel.Variant.VariationProperty.Property(1L, "رنگ"),
                    value = ProductUIModel.Variant.VariationProperty.Value(2L, "آبی")
                ),
                ProductUIModel.Variant.VariationProperty(
                    property = ProductUIModel.Variant.VariationProperty.Property(2L, "سایز"),
                    value = ProductUIModel.Variant.VariationProperty.Value(1L, "کوچک")
                )
            ),
            order = 0
        )
    )
    
    /**
     * Mirrors the first sample variant: it has the same id, stock, prices and order, and the same
     * property and value ids. Both of its values are marked selected and existing. If one of the
     * two is changed without the other, the selected-state previews stop matching a variant from
     * the success list.
     */
    private val sampleSelectedVariant = VariationUIModel(
        id = 1L,
        stock = 1,
        price = 150000L,
        primaryPrice = 200000L,
        properties = listOf(
            VariationUIModel.PropertyValue(
                property = VariationUIModel.PropertyValue.Property(1L, "رنگ"),
                value = VariationUIModel.PropertyValue.Value(
                    id = 1L,
                    title = "قرمز",
                    isSelected = true,
                    isExist = true
                )
            ),
            VariationUIModel.PropertyValue(
                property = VariationUIModel.PropertyValue.Property(2L, "سایز"),
                value = VariationUIModel.PropertyValue.Value(
                    id = 1L,
                    title = "کوچک",
                    isSelected = true,
                    isExist = true
                )
            )
        ),
        order = 10
    )
    
    /**
     * Previews appear in this sequence order. GetVariantsFailed receives three positional
     * arguments, with null in the middle, so swapping them changes which text each slot shows. The
     * last two states share sampleSelectedVariant, so they render the same variant.
     */
    override val values: Sequence<VariationSelectionUIState> = sequenceOf(
        // Idle state
        VariationSelectionUIState.Idle,
        
        // Loading state
        VariationSelectionUIState.GetVariantsLoading,
        
        // Success state
        VariationSelectionUIState.GetVariantsSuccess(sampleVariants),
        
        // Error state
        VariationSelectionUIState.GetVariantsFailed(
            "خطا در دریافت اطلاعات",
            null,
            "Network error"
        ),
        
        // No variant selected
        VariationSelectionUIState.NotSelectedVariationState,
        
        // Variant selected
        VariationSelectionUIState.VariantSelected(sampleSelectedVariant),
        
        // Adding to basket loading
        VariationSelectionUIState.AddToBasketLoading(sampleSelectedVariant)
    )
}
