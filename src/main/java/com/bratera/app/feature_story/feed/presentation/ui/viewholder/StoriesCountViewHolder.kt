/*
 * Shows one metadata entry as its title and value, stacked on two lines inside a single text view.
 */
package com.bratera.app.feature_story.feed.presentation.ui.viewholder

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.feature_story.databinding.StoryCountItemBinding
import com.bratera.app.feature_story.feed.domain.usecase.model.FeedStoriesUiModel

@StabilityInferred(parameters = 0)
class StoriesCountViewHolder(
    private val binding: StoryCountItemBinding,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(metadata: FeedStoriesUiModel.Metadata) {
        // The separator is a space, a newline and a space, so both lines carry one extra space.
        binding.text.text = metadata.title + " \n " + metadata.value
    }
}
