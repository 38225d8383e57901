/*
 * Feeds a RecyclerView with a list mixing a loading sentinel, a Metadata header and story items,
 * picking one of three holder kinds by checking each item's type. Story holders also get the
 * remote config and the click listener. Video playback follows attachment to the window: an
 * attached story holder is started and joins a shared list through its start callback, and a
 * detached one is paused, stopped and removed from it. startVideos and stopVideos act only on
 * holders in that list.
 */
package ir.bratera.app.realstory_feed.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.bratera.app.R
import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.common.extension.inflate
import ir.bratera.app.common.utils.holder.LoadingViewHolder
import ir.bratera.app.databinding.FeedStoryItemBinding
import ir.bratera.app.databinding.StoriesCountItemBinding
import ir.bratera.app.realstory_feed.data.entity.FeedStoryModel
import ir.bratera.app.realstory_feed.presentation.ui.callback.FeedStoryListener
import ir.bratera.app.realstory_feed.presentation.ui.viewholder.FeedStoryViewHolder
import ir.bratera.app.realstory_feed.presentation.ui.viewholder.StoriesCountViewHolder
import ir.bratera.app.remotconfig.model.items.RealStoryConfig

class FeedStoryAdapter(
    private val realStoryConfig: RealStoryConfig?,
    private val callBack: FeedStoryListener
) : BaseAdapter() {

    /**
     * Holders whose startVideo callback has run and that have not been detached since; startVideos
     * and stopVideos go over only these.
     */
    private var videosHolder = ArrayList<FeedStoryViewHolder>()

    /**
     * The ordinals double as view type ints, and onCreateViewHolder sends any unmatched int to the
     * story holder.
     */
    enum class Type {
        LOADING, STORY, STORY_COUNT
    }

    fun addStoryCount(metaData: FeedStoryModel.Metadata) {
        // Keeps one header at the top. For example, [Story, Story] becomes [Metadata, Story,
        // Story], and a second call sees Metadata at index 0 and adds nothing.
        if (items.isEmpty() || getItem(0) !is FeedStoryModel.Metadata)
            addItem(metaData, 0)
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // The loading row is matched by equality with the sentinel, and anything neither
            // loading nor Metadata counts as a story.
            getItem(position) == loading -> Type.LOADING.ordinal
            getItem(position) is FeedStoryModel.Metadata -> Type.STORY_COUNT.ordinal
            else -> Type.STORY.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // The type checks guard the casts, and loading rows have nothing to bind.
            Type.STORY_COUNT.ordinal ->
                if (getItem(position) is FeedStoryModel.Metadata) {
                    (holder as StoriesCountViewHolder).bind(getItem(position) as FeedStoryModel.Metadata)
                }
            Type.STORY.ordinal ->
                if (getItem(position) is FeedStoryModel.Story) {
                    (holder as FeedStoryViewHolder).bind(getItem(position) as FeedStoryModel.Story)
                }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            Type.LOADING.ordinal -> {
                LoadingViewHolder(parent.inflate(R.layout.item_timeline_loading))
            }
            Type.STORY_COUNT.ordinal -> StoriesCountViewHolder(
                StoriesCountItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            )
            else -> FeedStoryViewHolder(
                FeedStoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                realStoryConfig,
                callBack
            )
        }
    }

    //RecyclerView Autoplay
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is FeedStoryViewHolder) {
            // A holder joins videosHolder only once startVideo runs this callback.
            holder.startVideo(){
                videosHolder.add(holder)
            }
            super.onViewAttachedToWindow(holder)
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is FeedStoryViewHolder) {
            holder.pauseVideo()
            holder.stopVideo()
            // Removing here keeps startVideos and stopVideos off holders that are no longer on
            // screen.
            videosHolder.remove(holder)
            super.onViewDetachedFromWindow(holder)
        }
    }

    fun startVideos() {
        videosHolder.forEach {
            // The empty callback restarts a holder without adding it to videosHolder again.
            it.startVideo {  }
        }
    }

    fun stopVideos() {
        videosHolder.forEach {
            it.stopVideo()
        }
    }
}
