/*
 * Binds one home-categories section. It stretches the row across the whole grid, then builds a
 * fresh HomeCategoryItemAdapter holding the section's categories and attaches it to the inner
 * list. Each rebind therefore replaces the inner adapter instead of updating it.
 */
package com.bratera.app.feature.discovery.presentation.ui.newdiscovery.viewholder.home.category

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.bratera.app.feature.discovery.databinding.HomeCategoryItemBinding
import com.bratera.app.feature.discovery.domain.repository.model.mixdiscovery.MixedDiscoveryUiModel
import com.bratera.app.feature.discovery.presentation.ui.newdiscovery.callback.MixedDiscoveryListener
import ir.bratera.app.common.extension.horizontalLinearLayoutManager

@StabilityInferred(parameters = 0)
class HomeCategoryViewHolder(
    val binding : HomeCategoryItemBinding,
    private val listener : MixedDiscoveryListener
): RecyclerView.ViewHolder(binding.root) {

    fun bind(item : MixedDiscoveryUiModel.Item.HomeCategories){

        // The span flag exists only on staggered-grid layout params, so it is set only when the
        // outer list uses that layout; otherwise the row's params stay unchanged.
        if (itemView.layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            (itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan =
                true
        }

        binding.recyclerView.horizontalLinearLayoutManager(itemView.context)
        val homeCategoryItemAdapter = HomeCategoryItemAdapter(listener).apply {
            addItems(item.items)
        }
        binding.recyclerView.adapter = homeCategoryItemAdapter

    }

}
