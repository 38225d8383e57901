/*
 * Renders a variation attribute that has a single value as a title and value pair. For COLOR
 * values it also shows a color swatch, and in HORIZONTAL orientation it shows a divider on every
 * row except the last.
 */
package com.bratera.app.feature.review.variation.presenter.viewHolder

import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.feature.review.databinding.VariationListSingleItemBinding
import com.bratera.app.feature.review.variation.presenter.ProductVariationListView
import com.bratera.app.feature.review.variation.presenter.extension.ViewExtensions
import com.bratera.app.feature.review.variation.presenter.model.VariationListItemDataModel
import com.bratera.app.feature.review.variation.presenter.model.VariationViewType
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible

class VariationListSingleItemViewHolder(val binding: VariationListSingleItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(data: VariationListItemDataModel, isLastItem: Boolean, orientation: ProductVariationListView.VariationListOrientation) {
        // The title is not trimmed here, unlike in the multi-value row.
        binding.variationTitle.text = "${data.title}: "
        binding.variationValue.text = data.value.title
        // The swatch is made visible again for COLOR values because a recycled holder may have
        // hidden it while bound to a non-color value.
        if (data.value.type == VariationViewType.COLOR) {
            binding.imgVariationColor.visible(true)
            with(ViewExtensions) { binding.imgVariationColor.setVariationColor(data.value.value) }
        } else
            binding.imgVariationColor.gone()
        //set divider visibility
        if (orientation == ProductVariationListView.VariationListOrientation.HORIZONTAL)
            binding.divider.visible(!isLastItem)
    }
}
