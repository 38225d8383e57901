/*
 * Binds one user's story avatar in a horizontal stories row: it sets the title, a ring background
 * showing story state, the circular avatar and the add-story button, then routes clicks to the
 * listener. Each bind reads its item from the shared list at the holder's current adapter
 * position, so that list must match the adapter's contents.
 */
package com.bratera.app.feature.discovery.presentation.ui.stories.viewholder

import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.common.extension.getDrawableByResId
import com.bratera.app.common.features.old.utils.GlideHelper
import com.bratera.app.feature.discovery.R
import com.bratera.app.feature.discovery.databinding.ItemStoryBinding
import com.bratera.app.feature.discovery.domain.repository.model.story.StoryUiModel
import com.bratera.app.feature.discovery.presentation.ui.newdiscovery.callback.MixedDiscoveryListener
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions

class RealStoryRowHolder(
    private val view: ItemStoryBinding,
    private val listener: MixedDiscoveryListener
) : RecyclerView.ViewHolder(view.root) {

    fun bind(storyArray: ArrayList<StoryUiModel.UserItem>) {
        val item = storyArray[bindingAdapterPosition]
        view.storyTitleTextview.text = item.title.orEmpty()

        // Ring choice: an own item with no stories gets no ring, an own item with stories or a
        // seen item gets the inactive ring, and any other item gets the active ring.
        if (item.itemUiMetaData.showAddStory)
            if (item.stories.isEmpty())
                view.storyPicImageview.background = null
            else
                view.storyPicImageview.background = itemView.context.getDrawableByResId(R.drawable.border_deactive_story)
        else if (item.itemUiMetaData.isSeen) {
            view.storyPicImageview.background = itemView.context.getDrawableByResId(R.drawable.border_deactive_story)
        } else {
            view.storyPicImageview.background = itemView.context.getDrawableByResId(R.drawable.border_active_story)
        }

        GlideHelper(itemView.context).imageWithRequestOptions(
            item.avatarOrCoverUrl,
            view.storyPicImageview,
            RequestOptions.bitmapTransform(CircleCrop()),
            false
        )

        // The listener is attached on every bind, but the button only shows for own items.
        view.addStoryImageView.apply {
            isVisible = item.itemUiMetaData.showAddStory
            setOnClickListener {
                listener.onCreateStoryClicked()
            }
        }

        // The avatar URL is the transition name, so the container passed on click can serve as the
        // shared element for the viewer's entry animation.
        ViewCompat.setTransitionName(view.itemCategoriesParentLinearlayout, item.avatarOrCoverUrl)
        itemView.setOnClickListener {
            // An own item without any stories opens story creation instead of the viewer
            if (item.itemUiMetaData.showAddStory && item.stories.isNullOrEmpty()) {
                listener.onCreateStoryClicked()
                return@setOnClickListener
            }
            // The position is read again at click time rather than captured at bind, so it follows
            // later moves of this item in the list.
            listener.onUserStoryClicked(
                storyArray.filterIsInstanceTo(ArrayList<StoryUiModel.UserItem>()),
                bindingAdapterPosition,
                view.itemCategoriesParentLinearlayout
            )
        }
    }

}
