/*
 * Binds a video section row of the discovery list through two bind overloads, one for horizontal
 * and one for vertical video sections. Both overloads make the row span all staggered-grid columns
 * and set the title. Each creates a new adapter for the section's items and attaches it to the
 * nested list with a horizontal linear layout manager. The adapter is kept in the nullable field
 * matching the section kind.
 */
package com.bratera.app.feature.discovery.presentation.ui.newdiscovery.viewholder.home.video

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bratera.app.feature.discovery.databinding.HomeVideoItemBinding
import com.bratera.app.feature.discovery.domain.repository.model.mixdiscovery.MixedDiscoveryUiModel
import com.bratera.app.feature.discovery.presentation.ui.newdiscovery.callback.MixedDiscoveryListener
import com.bratera.app.feature.discovery.presentation.ui.newdiscovery.viewholder.home.video.horizontal.HomeVideoHorizontalAdapter
import com.bratera.app.feature.discovery.presentation.ui.newdiscovery.viewholder.home.video.vertical.HomeVideoVerticalAdapter
import ir.bratera.app.common.extension.horizontalLinearLayoutManager

@StabilityInferred(parameters = 0)
class HomeVideoViewHolder(
    val binding: HomeVideoItemBinding,
    private val listener: MixedDiscoveryListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Kotlin picks the overload from the argument's static type at compile time, so callers must
     * pass the specific item subtype.
     */
    fun bind(item: MixedDiscoveryUiModel.Item.HomeHorizontalVideo) {
        if (itemView.layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            (itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan = true
        }
        binding.titleTextView.text = item.title

        // The property is a mutable nullable var, so the compiler cannot smart-cast it after
        // assignment, hence the safe call.
        videoHorizontalAdapter = HomeVideoHorizontalAdapter(listener)
        videoHorizontalAdapter?.addItems(item.items)
        binding.recyclerview.horizontalLinearLayoutManager(itemView.context)
        binding.recyclerview.adapter = videoHorizontalAdapter

    }
    /**
     * This overload differs from the horizontal one only in the adapter type. The nested list
     * still uses a horizontal linear layout manager.
     */
    fun bind(item: MixedDiscoveryUiModel.Item.HomeVerticalVideo) {
        if (itemView.layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            (itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan = true
        }
        videoVerticalAdapter = HomeVideoVerticalAdapter(listener)
        videoVerticalAdapter?.addItems(item.items)
        binding.titleTextView.text = item.title

        binding.recyclerview.horizontalLinearLayoutManager(itemView.context)
        binding.recyclerview.adapter = videoVerticalAdapter
    }

    /**
     * These properties are declared after the methods, but Kotlin still initializes them to null
     * when the holder is constructed.
     */
    private var videoHorizontalAdapter: HomeVideoHorizontalAdapter? = null
    private var videoVerticalAdapter: HomeVideoVerticalAdapter? = null

}
