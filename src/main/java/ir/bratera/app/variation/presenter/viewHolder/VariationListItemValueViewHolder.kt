/*
 * Fills one value cell of a variation value list. The cell shows the value's title, a color swatch
 * only for COLOR values, and an "and" connector after every value except the last.
 */
package ir.bratera.app.variation.presenter.viewHolder

import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.databinding.VariationListItemValueBinding
import com.bratera.app.feature.review.variation.presenter.extension.ViewExtensions.setVariationColor
import com.bratera.app.feature.review.variation.presenter.model.VariationListItemDataModel
import com.bratera.app.feature.review.variation.presenter.model.VariationViewType

class VariationListItemValueViewHolder(val binding: VariationListItemValueBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(data: VariationListItemDataModel, isLastItem: Boolean) {
        binding.variationValue.text = data.value.title

        if (data.value.type == VariationViewType.COLOR)
            binding.imgVariationColor.setVariationColor(data.value.value)
        else
            binding.imgVariationColor.gone()

        // With three values, the first two show the connector and the last hides it, so the
        // connectors sit only between values.
        if (isLastItem)
            binding.txtAnd.gone()
        else
            binding.txtAnd.visible()
    }
}
