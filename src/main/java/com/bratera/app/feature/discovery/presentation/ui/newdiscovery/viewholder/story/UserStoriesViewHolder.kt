/*
 * Wraps the home stories row in a RecyclerView holder. The create method inflates the row layout
 * without attaching it to the parent. The bind method stretches the row across the grid, then
 * passes the stories and the listener given at construction to the stories view.
 */
package com.bratera.app.feature.discovery.presentation.ui.newdiscovery.viewholder.story

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.bratera.app.feature.discovery.databinding.HomeStoriesItemBinding
import com.bratera.app.feature.discovery.domain.repository.model.mixdiscovery.MixedDiscoveryUiModel
import com.bratera.app.feature.discovery.presentation.ui.newdiscovery.callback.MixedDiscoveryListener

@StabilityInferred(parameters = 0)
class UserStoriesViewHolder(
    private val binding: HomeStoriesItemBinding,
    private val listener: MixedDiscoveryListener
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        /**
         * The attach flag is false because the RecyclerView adds the item view itself.
         */
        fun create(
            parent: ViewGroup,
            listener: MixedDiscoveryListener
        ): UserStoriesViewHolder = UserStoriesViewHolder(
            binding = HomeStoriesItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            listener = listener
        )
    }

    fun bind(stories: MixedDiscoveryUiModel.Item.UserStories) {
        // In a staggered grid the stories row takes the full width
        (itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
        binding.storiesView.showHomeStories(stories, listener)
    }
}
