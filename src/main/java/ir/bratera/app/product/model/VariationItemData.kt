/*
 * Groups a product's selectable variations, the one chosen at the start, and nullable flags for
 * enabling the variation view and showing the selection hint.
 */
package ir.bratera.app.product.model

import com.bratera.app.feature.basket.presentation.variation_selection.model.VariationUIModel as VariationInitialModel

data class VariationItemData(
    val variants: List<VariationInitialModel>?,
    val initialVariant: VariationInitialModel?,
    val enableDisableVariationView: Boolean?,
    val showHideSelectionHint: Boolean?,
)
