/*
 * Binds one value cell of a horizontal value list. It sets the value title, applies the variation
 * color to the swatch for COLOR values and hides the swatch otherwise. It also toggles the txtAnd
 * label according to whether the cell is the last value.
 */
package com.bratera.app.feature.review.variation.presenter.viewHolder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.feature.review.databinding.VariationListItemValueBinding
import com.bratera.app.feature.review.variation.presenter.extension.ViewExtensions
import com.bratera.app.feature.review.variation.presenter.model.VariationListItemDataModel
import com.bratera.app.feature.review.variation.presenter.model.VariationViewType
import com.bratera.app.uikit.extension.gone

class VariationListItemValueViewHolder(val binding: VariationListItemValueBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(data: VariationListItemDataModel, isLastItem: Boolean) {
        binding.variationValue.text = data.value.title
        // Only the COLOR type draws a swatch, using the value as is. Every other type hides the
        // swatch.
        if (data.value.type == VariationViewType.COLOR)
            with(ViewExtensions) { binding.imgVariationColor.setVariationColor(data.value.value) }
        else
            binding.imgVariationColor.gone()
        // Only the last value hides txtAnd; every other value shows it.
        if (isLastItem)
            binding.txtAnd.gone()
        else
            binding.txtAnd.visibility = View.VISIBLE
    }
}
