/*
 * Binds a vendor's own story row with a title, a circle-cropped avatar and an add-story icon that
 * always opens story creation. A tap on the row opens creation when the vendor has no stories, and
 * opens their stories otherwise.
 */
package com.bratera.app.feature.discovery.presentation.ui.stories.viewholder

import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.common.extension.getDrawableByResId
import com.bratera.app.common.features.old.utils.GlideHelper
import com.bratera.app.feature.discovery.R
import com.bratera.app.feature.discovery.databinding.ItemStoryBinding
import com.bratera.app.feature.discovery.domain.repository.model.story.StoryUiModel
import com.bratera.app.feature.discovery.presentation.ui.newdiscovery.callback.MixedDiscoveryListener
import com.bratera.app.uikit.extension.visible
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions

class VendorStoryRowHolder(private val view: ItemStoryBinding, private val listener: MixedDiscoveryListener) : RecyclerView.ViewHolder(view.root) {

    private fun loadAvatar(avatarOrCoverUrl: String?) {
                    GlideHelper(itemView.context).imageWithRequestOptions(avatarOrCoverUrl, view.storyPicImageview, RequestOptions.bitmapTransform(CircleCrop()), false)

    }

    private fun setTitle(title: String?) {
        view.storyTitleTextview.text = title
    }

    private fun borderVisibility(hasAnyStory: Boolean) {
        // Sets a border only when stories exist; null clears any border left on a recycled view.
        view.storyPicImageview.background = if (hasAnyStory) itemView.context.getDrawableByResId(R.drawable.border_deactive_story) else null
    }

    fun bind(vendorUserItem: StoryUiModel.UserItem) {
        setTitle(vendorUserItem.title)
        // The border depends only on whether the vendor has any stories, not on seen state.
        borderVisibility(vendorUserItem.stories.isNotEmpty())
        loadAvatar(vendorUserItem.avatarOrCoverUrl)
        view.addStoryImageView.visible()
        view.addStoryImageView.setOnClickListener {
            listener.onCreateStoryClicked()
        }
        itemView.setOnClickListener {
            // An empty story list leaves nothing to play, so the tap goes to creation instead.
            if (vendorUserItem.stories.isEmpty()) {
                listener.onCreateStoryClicked()
            } else {
                listener.onVendorStoryClicked(vendorUserItem)
            }
        }
    }
}
