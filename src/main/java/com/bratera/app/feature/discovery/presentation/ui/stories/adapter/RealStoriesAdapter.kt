/*
 * Adapter for the stories strip, built on BaseAdapter's item list and loading row. getItemViewType
 * maps each entry to a Type ordinal, onCreateViewHolder builds the matching holder and sizes story
 * cells to 19% of the screen width, and onBindViewHolder passes data into that holder.
 * addGoMarketTourAtEnd appends the EndItem marker that shows as the market-tour card. Every holder
 * except the loading row receives the listener given at construction.
 */
package com.bratera.app.feature.discovery.presentation.ui.stories.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.common.features.old.BaseAdapter
import com.bratera.app.common.features.old.uikit.LoadingViewHolder
import com.bratera.app.feature.discovery.databinding.GoMarketTourItemBinding
import com.bratera.app.feature.discovery.databinding.ItemStoryBinding
import com.bratera.app.feature.discovery.domain.repository.model.story.StoryUiModel
import com.bratera.app.feature.discovery.presentation.ui.newdiscovery.callback.MixedDiscoveryListener
import com.bratera.app.feature.discovery.presentation.ui.stories.viewholder.GoToMarketTourHolder
import com.bratera.app.feature.discovery.presentation.ui.stories.viewholder.UserStoryRowHolder
import com.bratera.app.feature.discovery.presentation.ui.stories.viewholder.VendorStoryRowHolder

class RealStoriesAdapter(private val listener: MixedDiscoveryListener?) : BaseAdapter() {
    /**
     * Uses the full display width from the system resources, not the parent's width; for example,
     * 1080 px gives story cells of (1080 * 0.19).toInt() = 205 px.
     */
    private val screenWith = Resources.getSystem().displayMetrics.widthPixels
    fun addGoMarketTourAtEnd() {
        // Does nothing on an empty list or when the last entry is already EndItem, so repeated
        // empty load-more pages add at most one end card. With 3 items, the marker lands at index
        // 3 and that position is notified.
        if (items.isNotEmpty() && items.last() !is ListItem.EndItem) {
            addItem(ListItem.EndItem)
            notifyItemInserted(items.size - 1)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Order matters: the loading row is tested first, then vendor user items, then EndItem.
        // Anything else, including non-vendor user items, falls through to USER_STORY.
        return when {
            getItem(position) == loading -> Type.LOADING.ordinal
            (getItem(position) as? StoryUiModel.UserItem)?.itemUiMetaData?.isVendorItem == true -> Type.VENDOR_STORY.ordinal
            getItem(position) is ListItem.EndItem -> Type.GO_TO_MARKET_TOUR.ordinal
            else -> Type.USER_STORY.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // LOADING has no branch, so loading rows receive no binding.
        when (getItemViewType(position)) {
            Type.USER_STORY.ordinal -> {
                val userStoryHolder = holder as UserStoryRowHolder
                // The user-story holder receives the whole item list rather than only the item at
                // this position.
                userStoryHolder.bind(items as ArrayList<StoryUiModel.UserItem>)
            }
            Type.VENDOR_STORY.ordinal -> {
                val vendorStoriesHolder = holder as VendorStoryRowHolder
                vendorStoriesHolder.bind(getItem(position) as StoryUiModel.UserItem)
            }
            Type.GO_TO_MARKET_TOUR.ordinal -> {
                val goToMarketTourHolder = holder as GoToMarketTourHolder
                goToMarketTourHolder.bind()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            Type.LOADING.ordinal -> LoadingViewHolder.createHorizontal(parent)
            Type.VENDOR_STORY.ordinal -> {
                val storyViewHolder = ItemStoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val layoutParams: ViewGroup.LayoutParams = storyViewHolder.root.layoutParams
                layoutParams.width = (screenWith * .19).toInt()
                storyViewHolder.root.layoutParams = layoutParams
                // listener!! throws a NullPointerException here and in the other branches if the
                // adapter was built with a null listener.
                VendorStoryRowHolder(storyViewHolder, listener!!)
            }
            Type.GO_TO_MARKET_TOUR.ordinal -> {
                val goToMarketTourHolder = GoMarketTourItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                GoToMarketTourHolder(goToMarketTourHolder, listener!!)
            }
            else -> {
                val storyViewHolder = ItemStoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val layoutParams: ViewGroup.LayoutParams = storyViewHolder.root.layoutParams
                layoutParams.width = (screenWith * .19).toInt()
                storyViewHolder.root.layoutParams = layoutParams
                UserStoryRowHolder(storyViewHolder, listener!!)
            }
        }
    }

    /**
     * The ordinals serve as the view type ids shared by getItemViewType, onCreateViewHolder and
     * onBindViewHolder.
     */
    enum class Type {
        LOADING,
        USER_STORY,
        VENDOR_STORY,
        GO_TO_MARKET_TOUR

    }
}
