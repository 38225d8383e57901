/*
 * Lays out a similar-items screen with three kinds of row. Position 0 is a large video card for a
 * DiscoveryItems, an optional title row can be inserted right after it, and later entries are
 * small product cards, with a loading row handled as in the other lists. getItemViewType picks
 * each row's kind from its content and position, and onCreateViewHolder and onBindViewHolder
 * follow that kind. The attach and detach hooks start and pause the big card's video as it enters
 * and leaves the window.
 */
package com.bratera.app.feature.discovery.presentation.ui.discoverysimilar.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bratera.app.api.discovery.v2.model.response.GetDiscoveryResponseModel
import com.bratera.app.common.features.old.BaseAdapter
import com.bratera.app.common.features.old.uikit.LoadingViewHolder
import com.bratera.app.feature.discovery.databinding.DiscoveryItemBinding
import com.bratera.app.feature.discovery.databinding.SimilarBigItemBinding
import com.bratera.app.feature.discovery.domain.repository.model.similar.SimilarDiscoveryUiModel
import com.bratera.app.feature.discovery.presentation.ui.discoverysimilar.callback.DiscoverySimilarListener
import com.bratera.app.feature.discovery.presentation.ui.discoverysimilar.viewholder.DiscoverySimilarBigViewHolder
import com.bratera.app.feature.discovery.presentation.ui.discoverysimilar.viewholder.DiscoverySimilarSmallViewHolder
import com.bratera.app.feature.discovery.presentation.ui.discoverysimilar.viewholder.TitleViewHolder
import com.bratera.app.feature.discovery.utils.ExoPlayerUtils

class DiscoverySimilarAdapter(
    private val callBack: DiscoverySimilarListener,
    private val activity: Activity,
    private val exoPlayerUtils: ExoPlayerUtils

) : BaseAdapter() {

    companion object {
        /**
         * Marker stored in the list for the title row; because it is an Int, getItemViewType finds
         * it by equality with the entry.
         */
        private const val titleType: Int = -2
    }

    enum class Type {
        LOADING, TITLE, BIG_ITEM, SMALL_ITEM
    }

    /**
     * Puts the title marker at index 1, just after the big item, so the list needs at least one
     * entry first; calling it twice adds two title rows.
     */
    fun addTitle() {
        items.add(1, titleType)
    }

    /**
     * Checks run in order: the loading and title markers win over position, so only a real item at
     * index 0 is BIG_ITEM. Example: [item, titleType, p1, p2] gives BIG_ITEM, TITLE, SMALL_ITEM,
     * SMALL_ITEM.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) == loading) {
            Type.LOADING.ordinal
        } else if (getItem(position) == titleType) {
            Type.TITLE.ordinal
        } else if (position == 0) {
            Type.BIG_ITEM.ordinal
        } else {
            Type.SMALL_ITEM.ordinal
        }
    }

    /**
     * Loading and title rows take no data; the big row expects a DiscoveryItems and small rows a
     * SimilarDiscoveryUiModel.Product, so index 0 and the rest hold different types.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemViewType = getItemViewType(position)

        if (itemViewType == Type.BIG_ITEM.ordinal) {
            val viewHolder = holder as DiscoverySimilarBigViewHolder

            viewHolder.bind(getItem(position) as GetDiscoveryResponseModel.DiscoveryItems)
        } else if (itemViewType == Type.SMALL_ITEM.ordinal) {
            val viewHolder = holder as DiscoverySimilarSmallViewHolder

            viewHolder.bind(getItem(position) as SimilarDiscoveryUiModel.Product)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == Type.LOADING.ordinal) {
            LoadingViewHolder.create(parent)
        } else if (viewType == Type.TITLE.ordinal) {
            TitleViewHolder.create(parent)
        } else if (viewType == Type.BIG_ITEM.ordinal) {
            DiscoverySimilarBigViewHolder(
                SimilarBigItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                callBack,
                activity,
                exoPlayerUtils
            )
        } else  DiscoverySimilarSmallViewHolder(
                DiscoveryItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                callBack
            )

    }
    /**
     * Shows and starts the big card's video each time it scrolls into view;
     * onViewDetachedFromWindow hides and pauses it again when it leaves.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if(holder is DiscoverySimilarBigViewHolder){
            holder.showVideoView(true)
            holder.startVideo()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)

        if(holder is DiscoverySimilarBigViewHolder){
            holder.showVideoView(false)
            holder.pauseVideo()
        }
    }

}
