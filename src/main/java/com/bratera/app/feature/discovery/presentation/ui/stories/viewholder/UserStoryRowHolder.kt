/*
 * Binds one user's story row with a title, a circle-cropped avatar and a border that shows seen
 * and followed state. On tap it marks, on every user item, the story to start from. It then sends
 * the listener a playback list and the tapped user's index in it, and these writes land on the
 * same items the adapter holds.
 */
package com.bratera.app.feature.discovery.presentation.ui.stories.viewholder

import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.common.extension.getDrawableByResId
import com.bratera.app.common.features.extensions.toArrayList
import com.bratera.app.common.features.old.utils.GlideHelper
import com.bratera.app.feature.discovery.R
import com.bratera.app.feature.discovery.databinding.ItemStoryBinding
import com.bratera.app.feature.discovery.domain.repository.model.story.StoryUiModel
import com.bratera.app.feature.discovery.presentation.ui.newdiscovery.callback.MixedDiscoveryListener
import com.bratera.app.uikit.extension.gone
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import java.util.ArrayList

class UserStoryRowHolder(private val view: ItemStoryBinding, private val listener: MixedDiscoveryListener) : RecyclerView.ViewHolder(view.root) {
    private fun loadAvatar(avatarOrCoverUrl: String?) {
                GlideHelper(itemView.context).imageWithRequestOptions(avatarOrCoverUrl, view.storyPicImageview, RequestOptions.bitmapTransform(CircleCrop()), false)
    }

    private fun setTitle(title: String?) {
        view.storyTitleTextview.text = title
    }

    /**
     * Seen takes priority over followed: a seen user gets the inactive border whether or not
     * followed, and only unseen users differ by follow state.
     */
    private fun setBorder(seen: Boolean, followed: Boolean) {
        when {
            seen -> {
                view.storyPicImageview.background =
                    itemView.context.getDrawableByResId(R.drawable.border_deactive_story)
            }
            followed -> {
                view.storyPicImageview.background = itemView.context.getDrawableByResId(R.drawable.border_active_story)
            }
            else -> {
                view.storyPicImageview.background = itemView.context.getDrawableByResId(R.drawable.border_active_not_follow_story)
            }
        }
    }

    // Points each unseen user item at its first story without a seen date
    private fun setCurrentStoryUnSeenPosition(storyArray: ArrayList<StoryUiModel.UserItem>) {
        storyArray.forEach { item ->
            if (!item.itemUiMetaData.isSeen) {
                // Each seen story before the first unseen one resets the position to 0, so seenAt
                // values [set, null, null] give 1. If all stories are seen it stays 0, and if the
                // list is empty it is left unchanged.
                item.stories.forEachIndexed { index, story ->
                    if (story.seenAt.isNullOrEmpty()) {
                        item.itemUiMetaData.currentStoryPosition = index
                        // Exits the outer forEach lambda for this user, so later stories cannot
                        // overwrite the index.
                        return@forEach
                    } else {
                        item.itemUiMetaData.currentStoryPosition = 0
                    }
                }
            } else {
                item.itemUiMetaData.currentStoryPosition = 0
            }
        }
    }

    fun bind(storyArray: ArrayList<StoryUiModel.UserItem>) {
        // storyArray must be the adapter's own list so that bindingAdapterPosition picks this
        // row's item.
        val item = storyArray[bindingAdapterPosition]
        // The add-story icon is part of the shared item layout, and only vendor rows show it.
        view.addStoryImageView.gone()
        setTitle(item.title)
        setBorder(item.itemUiMetaData.isSeen, item.isFollowed)
        loadAvatar(item.avatarOrCoverUrl)
        itemView.setOnClickListener {
            val userItems = storyArray.filterIsInstance<StoryUiModel.UserItem>().toArrayList()
            setCurrentStoryUnSeenPosition(userItems)
            val unSeenUserItems = userItems.filter {
                !it.itemUiMetaData.isSeen
            }
            val unSeenNominalUserItems = unSeenUserItems.filter {
                !it.itemUiMetaData.isVendorItem
            }.toArrayList()
            val filteredDataArrayList = arrayListOf<StoryUiModel.UserItem>()
            // Take items A unseen, B seen, C unseen vendor and D unseen: tapping D gives [A, D]
            // and index 1, and tapping B gives [A, B, D] and index 1. A vendor item is in neither
            // list, so its index would be -1.
            val currentPosition = if(!item.itemUiMetaData.isSeen) {
                filteredDataArrayList.addAll(unSeenNominalUserItems)
                unSeenNominalUserItems.indexOf(item)
            } else {
                val nominalUserItems = userItems.filter {
                    !it.itemUiMetaData.isVendorItem
                }.toArrayList()
                filteredDataArrayList.addAll(nominalUserItems)
                nominalUserItems.indexOf(item)
            }
            listener.onUserStoryClicked(userItems, filteredDataArrayList, currentPosition, bindingAdapterPosition)
        }

    }
}
