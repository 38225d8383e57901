/*
 * Binds a stories row in the mixed discovery list by nesting a horizontal one-row list of story
 * items under a title. Each bind replaces the nested MixedDiscoveryAdapter with a new one.
 * startVideos and stopVideos forward to whichever adapter the latest bind created.
 */
package com.bratera.app.feature.discovery.presentation.ui.newdiscovery.viewholder

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bratera.app.feature.discovery.R
import com.bratera.app.feature.discovery.databinding.StoriesItemViewBinding
import com.bratera.app.feature.discovery.domain.repository.model.mixdiscovery.MixedDiscoveryUiModel
import com.bratera.app.feature.discovery.presentation.ui.newdiscovery.adapter.MixedDiscoveryAdapter
import com.bratera.app.feature.discovery.presentation.ui.newdiscovery.callback.MixedDiscoveryListener
import com.bratera.app.feature.discovery.utils.extenstion.horizontalGridLayoutManager
import ir.bratera.app.discovery.common.utils.recyclerview.SpaceItemDecorator

class StoriesViewHolder constructor(
    private val binding: StoriesItemViewBinding,
    private val discoveryListener: MixedDiscoveryListener,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(stories: MixedDiscoveryUiModel.Item.Stories) {
        // The stories row spans all columns of a staggered grid
        if (itemView.layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            (itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan = true
        }
        // Every bind shows the title and items of the bound stories.
        mixedDiscoveryAdapter?.stopVideos()
        // A new adapter is built on each bind, so the old one's videos are stopped first; after
        // this assignment they could no longer be reached.
        mixedDiscoveryAdapter = MixedDiscoveryAdapter(discoveryListener).apply {
            this.addItems(stories.stories)
        }
        binding.run {
            // Every '#' is removed and underscores become spaces, so "#summer_trip" shows as
            // "summer trip".
            titleTextView.text = stories.title.replace("#", "").replace("_", " ")
            recyclerview.run {
                // The inner list survives recycling, so the spacing is added only once instead of
                // stacking another decoration on each rebind.
                if (itemDecorationCount == ZERO) {
                    addItemDecoration(
                        SpaceItemDecorator(
                            itemView.resources.getDimensionPixelSize(
                                R.dimen.stories_SpaceItemDecorator
                            )
                        )
                    )
                }
                // A ROW_COUNT of 1 lays the items out in one horizontal row.
                horizontalGridLayoutManager(itemView.context, ROW_COUNT)
                adapter = mixedDiscoveryAdapter
            }
        }

    }

    fun startVideos() {
        mixedDiscoveryAdapter?.startVideos()
    }

    fun stopVideos() {
        mixedDiscoveryAdapter?.stopVideos()
    }

    companion object {
        private const val ROW_COUNT = 1
        private const val ZERO = 0
    }

    /**
     * Stays null until the first bind, so startVideos and stopVideos do nothing before then.
     */
    private var mixedDiscoveryAdapter: MixedDiscoveryAdapter? = null
}
