/*
 * Finds the view holder at the given adapter position inside the first child of the item view
 * pager, and stores it as the holder's storyHolder.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.user.viewholder

import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.feature_story.databinding.StoryViewBinding

class UpdateStoryHolder(
    private val holder: RealStoryViewHolder,
    private val binding: StoryViewBinding,
    private val position: Int,
) : () -> Unit {
    override fun invoke() {
        // The cast throws if that child is not a RecyclerView or no holder is bound at the
        // position.
        holder.storyHolder =
            (binding.itemViewPager[0] as RecyclerView).findViewHolderForAdapterPosition(position) as RealStoryViewPagerViewHolder
    }
}
