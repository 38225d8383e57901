/*
 * Binds a variation group that has a single value as one line of title, value text and, for COLOR
 * values, a swatch. A divider follows each row except the last, but only in horizontal
 * orientation.
 */
package ir.bratera.app.variation.presenter.viewHolder

import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.databinding.VariationListSingleItemBinding
import ir.bratera.app.variation.presenter.ProductVariationListView
import com.bratera.app.feature.review.variation.presenter.extension.ViewExtensions.setVariationColor
import com.bratera.app.feature.review.variation.presenter.model.VariationListItemDataModel
import com.bratera.app.feature.review.variation.presenter.model.VariationViewType

class VariationListSingleItemViewHolder(val binding: VariationListSingleItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        data: VariationListItemDataModel,
        isLastItem: Boolean,
        orientation: ProductVariationListView.VariationListOrientation
    ) {
        binding.variationTitle.text = data.title + ": "
        binding.variationValue.text = data.value.title

        // The swatch is made visible again explicitly because a reused holder may have hidden it
        // while bound to a non-color value.
        if (data.value.type == VariationViewType.COLOR) {
            binding.imgVariationColor.visible(true)
            binding.imgVariationColor.setVariationColor(data.value.value)
        } else
            binding.imgVariationColor.gone()

        // In vertical orientation the divider is left unchanged, so its visibility there comes
        // from the layout.
        if (orientation == ProductVariationListView.VariationListOrientation.HORIZONTAL)
            binding.divider.visible(isLastItem.not())
    }
}
