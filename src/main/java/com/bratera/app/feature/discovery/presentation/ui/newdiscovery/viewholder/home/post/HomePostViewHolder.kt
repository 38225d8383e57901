/*
 * Binds one blog-post section row of the discovery list. It makes the row span every column when
 * the row sits in a staggered grid and shows the section title. It then fills a nested horizontal
 * list with a new HomePostItemAdapter holding the section's posts. The listener received at
 * construction is passed down to that adapter, so post clicks from the nested cards reach it.
 */
package com.bratera.app.feature.discovery.presentation.ui.newdiscovery.viewholder.home.post

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bratera.app.common.features.old.BaseAdapter
import com.bratera.app.feature.discovery.databinding.HomePostBlogItemBinding
import com.bratera.app.feature.discovery.domain.repository.model.mixdiscovery.MixedDiscoveryUiModel
import com.bratera.app.feature.discovery.presentation.ui.newdiscovery.callback.MixedDiscoveryListener
import ir.bratera.app.common.extension.horizontalLinearLayoutManager

@StabilityInferred(parameters = 0)
class HomePostViewHolder(
        val binding: HomePostBlogItemBinding,
        private val listener: MixedDiscoveryListener,
) :
        RecyclerView.ViewHolder(binding.root) {

    fun bind(item: MixedDiscoveryUiModel.Item.HomeBlogPost) {
        // Without full span, the section would take only one column of a staggered grid.
        if (itemView.layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            (itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan = true
        }
        binding.titleTextView.text = item.title
        binding.recyclerView.horizontalLinearLayoutManager(context = itemView.context)

        // A fresh adapter is built on each bind, so a recycled holder never shows the previous
        // section's posts.
        val adapter = HomePostItemAdapter(listener = listener)
        adapter.addItems(item.items)
        binding.recyclerView.adapter = adapter
    }
}
