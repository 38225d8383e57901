/*
 * Passes variation data to a ProductVariationView: the variant options, the selection-hint
 * visibility and the overlay state. Each part is applied only when the data is a VariationItemData
 * and that field is non-null.
 */
package ir.bratera.app.product.viewholder

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.bratera.app.uikit.extra.variation.ProductVariationView

import ir.bratera.app.product.model.ProductItemDataModel
import ir.bratera.app.product.model.VariationItemData

@StabilityInferred(parameters = 0)
class ProductVariationViewHolder(private val variationView: ProductVariationView) : RecyclerView.ViewHolder(variationView) {


    fun bind(itemDataModel: ProductItemDataModel) {
        (itemDataModel.data as? VariationItemData)?.let { dataMap ->
            dataMap.variants?.let {
                if (it.isNotEmpty()) {
                    // When variants are non-empty, the listener must be non-null or the !! throws.
                    // A null or empty variants list skips bindData.
                    variationView.bindData(it, itemDataModel.listener!!, dataMap.initialVariant)
                }
            }
        }
        (itemDataModel.data as? VariationItemData)?.showHideSelectionHint?.let {
            variationView.showHideHintView(it)
        }
        (itemDataModel.data as? VariationItemData)?.enableDisableVariationView?.let {
            variationView.showHideOverlayView(it)
        }
    }
}
