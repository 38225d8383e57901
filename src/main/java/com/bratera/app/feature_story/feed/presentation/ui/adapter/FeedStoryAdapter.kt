/*
 * Fills a RecyclerView with a loading marker, a story-count header, a suggested-hashtags row and
 * user story items taken from BaseAdapter's list. getItemViewType maps each item class to a Type
 * ordinal, and both onCreateViewHolder and onBindViewHolder switch on that ordinal. Story holders
 * start video when attached, join videosHolder once startVideo calls back, and are paused, stopped
 * and dropped when detached, so startVideos and stopVideos reach only attached holders.
 */
package com.bratera.app.feature_story.feed.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.api_story.v1.model.response.GetSuggestHashtagsResponseModel
import com.bratera.app.common.features.old.BaseAdapter
import com.bratera.app.common.features.old.uikit.LoadingViewHolder
import com.bratera.app.feature_story.databinding.FeedHashtagsItemBinding
import com.bratera.app.feature_story.databinding.FeedStoriesItemBinding
import com.bratera.app.feature_story.databinding.StoryCountItemBinding
import com.bratera.app.feature_story.feed.domain.usecase.model.FeedStoriesUiModel
import com.bratera.app.feature_story.feed.presentation.ui.callback.FeedStoryListener
import com.bratera.app.feature_story.feed.presentation.ui.viewholder.FeedStoryViewHolder
import com.bratera.app.feature_story.feed.presentation.ui.viewholder.HashtagsViewHolder
import com.bratera.app.feature_story.feed.presentation.ui.viewholder.StoriesCountViewHolder
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.bratera.app.feature_story.preview.presenetation.featureflag.RealStoryConfig
import com.bratera.app.feature_story.utils.exoplayer.ExoPlayerUtils

class FeedStoryAdapter(
    private val realStoryConfig: RealStoryConfig?,
    private val exoPlayerUtils: ExoPlayerUtils,
    private val callBack: FeedStoryListener,
) : BaseAdapter() {
    /**
     * Story holders whose startVideo callback has fired and that have not been detached since;
     * startVideos and stopVideos iterate over this list.
     */
    private var videosHolder = arrayListOf<FeedStoryViewHolder>()

    // Hashtags are only inserted at the top of a non-empty list that doesn't already contain them.
    fun addHashtags(hashtagItems: GetSuggestHashtagsResponseModel) {
        if (items.isNotEmpty() && items.none { it is GetSuggestHashtagsResponseModel }) {
            addItem(hashtagItems, 0)
        }
    }

    /**
     * Unlike addHashtags, this also inserts into an empty list; if it is called after addHashtags,
     * the count lands above the hashtags row.
     */
    fun addStoryCount(metaData: FeedStoriesUiModel.Metadata) {
        if (items.isEmpty() || items.none { it is FeedStoriesUiModel.Metadata }) {
            addItem(metaData, 0)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // The loading marker is matched by equality and checked first; any item that is
            // neither Metadata nor a hashtags response falls through to STORY.
            getItem(position) == loading -> {
                Type.LOADING.ordinal
            }
            getItem(position) is FeedStoriesUiModel.Metadata -> {
                Type.STORY_COUNT.ordinal
            }
            getItem(position) is GetSuggestHashtagsResponseModel -> {
                Type.HASHTAGS.ordinal
            }
            else -> {
                Type.STORY.ordinal
            }
        }
    }

    /**
     * Each branch rechecks the item class before casting, so a STORY position holding something
     * other than a UserItem is left unbound, and LOADING positions bind nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            Type.HASHTAGS.ordinal -> {
                if (getItem(position) is GetSuggestHashtagsResponseModel) {
                    (holder as HashtagsViewHolder).bind(getItem(position) as GetSuggestHashtagsResponseModel)
                }
            }
            Type.STORY_COUNT.ordinal -> {
                if (getItem(position) is FeedStoriesUiModel.Metadata) {
                    (holder as StoriesCountViewHolder).bind(getItem(position) as FeedStoriesUiModel.Metadata)
                }
            }
            Type.STORY.ordinal -> {
                if (getItem(position) is RealStoryUiModel.UserItem) {
                    (holder as FeedStoryViewHolder).bind(getItem(position) as RealStoryUiModel.UserItem)
                }
            }
        }
    }

    /**
     * The else branch builds a FeedStoryViewHolder, so any unlisted view type, STORY included,
     * gets a story holder; only that holder receives the config and player helpers.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder = when (viewType) {
            Type.LOADING.ordinal -> {
                LoadingViewHolder.create(parent)
            }
            Type.HASHTAGS.ordinal -> {
                HashtagsViewHolder(
                    FeedHashtagsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    callBack
                )
            }
            Type.STORY_COUNT.ordinal -> {
                StoriesCountViewHolder(
                    StoryCountItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            else -> {
                FeedStoryViewHolder(
                    FeedStoriesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    realStoryConfig,
                    exoPlayerUtils,
                    callBack
                )
            }
        }
        return viewHolder
    }

    /**
     * Starting playback does not register the holder right away: it joins videosHolder only when
     * startVideo invokes the passed block.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is FeedStoryViewHolder) {
            holder.startVideo {
                this.videosHolder.add(holder)
            }
            super.onViewAttachedToWindow(holder)
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is FeedStoryViewHolder) {
            (holder).apply {
                // The holder is stopped before it leaves videosHolder, so a later startVideos call
                // no longer reaches this off-screen view.
                pauseVideo()
                stopVideo()
            }
            videosHolder.remove(holder)
            super.onViewDetachedFromWindow(holder)
        }
    }

    /**
     * An empty callback is passed, so restarting never adds a holder to the list again.
     */
    fun startVideos() {
        this.videosHolder.forEach {
            it.startVideo {

            }
        }
    }

    /**
     * Stops the tracked holders but keeps them in the list, so a later startVideos reaches the
     * same holders.
     */
    fun stopVideos() {
        this.videosHolder.forEach {
            it.stopVideo()
        }
    }

    /**
     * The ordinals serve as RecyclerView view type ids, used by both getItemViewType and
     * onCreateViewHolder.
     */
    enum class Type {
        LOADING,
        HASHTAGS,
        STORY,
        STORY_COUNT,
    }

}
