/*
 * Callback that finds the page view holder for one adapter position inside the story ViewPager and
 * stores it as the holder's storyHolder.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.viewholder

import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.feature_story.databinding.StoryViewBinding
import com.bratera.app.feature_story.preview.presenetation.ui.user.viewholder.RealStoryViewPagerViewHolder

class StoryPageSelectedAction(
    private val holder: RealStoryViewHolder,
    private val binding: StoryViewBinding,
    private val position: Int,
) : Function0<Unit> {
    /**
     * If that page is not laid out, findViewHolderForAdapterPosition returns null and the non-null
     * cast throws.
     */
    override fun invoke() {
        // ViewPager2 hosts its pages in an inner RecyclerView at child index 0
        holder.storyHolder = (binding.itemViewPager.get(0) as RecyclerView).findViewHolderForAdapterPosition(position) as RealStoryViewPagerViewHolder
    }
}
