/*
 * Binds a variation group with several values as a title row followed by a nested horizontal list.
 * Each bind sets up a new layout manager and a new VariationListItemValueAdapter filled with the
 * group's items, which then draw the individual values.
 */
package ir.bratera.app.variation.presenter.viewHolder

import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.common.extension.horizontalLinearLayoutManager
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.databinding.VariationListMultiItemBinding
import ir.bratera.app.variation.presenter.ProductVariationListView
import ir.bratera.app.variation.presenter.adapter.VariationListItemValueAdapter
import com.bratera.app.feature.review.variation.presenter.model.VariationListItemDataModel

class VariationListMultiItemViewHolder(val binding: VariationListMultiItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private fun setupVariationValueRecycler(value: List<VariationListItemDataModel>) {
        binding.recValue.horizontalLinearLayoutManager(binding.recValue.context)
        val adapter = VariationListItemValueAdapter()
        adapter.addItems(value)
        binding.recValue.adapter = adapter
    }

    fun bind(
        itemList: List<VariationListItemDataModel>,
        isLastItem: Boolean,
        orientation: ProductVariationListView.VariationListOrientation
    ) {
        // The title comes from the first item only, so the list must not be empty; first() throws
        // on an empty list.
        binding.variationTitle.text = itemList.first().title.trim() + ": "
        setupVariationValueRecycler(itemList)

        // The divider is only changed in horizontal orientation, where every row except the last
        // shows it. In other orientations it keeps its state from the layout or from an earlier
        // bind.
        if (orientation == ProductVariationListView.VariationListOrientation.HORIZONTAL)
            binding.divider.visible(isLastItem.not())
    }
}
