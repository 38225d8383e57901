/*
 * Renders one variation attribute that has several values. The row title comes from the first item
 * in the list, and the values are shown in a nested horizontal RecyclerView backed by a
 * VariationListItemValueAdapter. In HORIZONTAL orientation the divider is hidden on the last row.
 */
package com.bratera.app.feature.review.variation.presenter.viewHolder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.feature.review.databinding.VariationListMultiItemBinding
import com.bratera.app.feature.review.variation.presenter.ProductVariationListView
import com.bratera.app.feature.review.variation.presenter.adapter.VariationListItemValueAdapter
import com.bratera.app.feature.review.variation.presenter.model.VariationListItemDataModel
import com.bratera.app.uikit.extension.visible

class VariationListMultiItemViewHolder(val binding: VariationListMultiItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * A new layout manager and a new adapter are created on every bind, so a rebound row replaces
     * its nested list entirely instead of updating it.
     */
    private fun setupVariationValueRecycler(itemList: List<VariationListItemDataModel>) = with(binding) {
        recValue.layoutManager = LinearLayoutManager(recValue.context, LinearLayoutManager.HORIZONTAL, false)
        val adapter = VariationListItemValueAdapter()
        adapter.addItems(itemList)
        recValue.adapter = adapter
    }

    fun bind(itemList: List<VariationListItemDataModel>, isLastItem: Boolean, orientation: ProductVariationListView.VariationListOrientation) {
        // first() throws on an empty list, so callers must pass at least one item. Example: a
        // title of " Size " is shown as "Size: ".
        binding.variationTitle.text = "${itemList.first().title.trim()}: "
        setupVariationValueRecycler(itemList)
        //set divider visibility
        if (orientation == ProductVariationListView.VariationListOrientation.HORIZONTAL)
            binding.divider.visible(!isLastItem)
    }

}
