/*
 * Shows a list of user story rows with a loading placeholder row. Each story row's holder shares
 * one player helper, the current user and the listener. The view type comes from comparing an item
 * with the loading marker. Binding happens only for story rows that hold a UserItem. When a story
 * row leaves the window, its playback is paused and its video stopped, so rows that are off screen
 * do not keep playing.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.common.features.old.BaseAdapter
import com.bratera.app.common.features.old.getLoading
import com.bratera.app.common.features.old.uikit.LoadingViewHolder
import com.bratera.app.currentuser.entity.CurrentUser
import com.bratera.app.feature_story.databinding.StoryViewBinding
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.bratera.app.feature_story.preview.presenetation.ui.callback.RealStoryListener
import com.bratera.app.feature_story.preview.presenetation.ui.viewholder.RealStoryViewHolder
import com.bratera.app.feature_story.utils.exoplayer.ExoPlayerUtils

class RealStoryAdapter(
    private val callBack: RealStoryListener,
    private val currentUser: CurrentUser?,
    private val exoPlayerUtils: ExoPlayerUtils
) : BaseAdapter() {
    /**
     * The ordinals of these values are the RecyclerView view type codes, used by both
     * getItemViewType and onCreateViewHolder.
     */
    enum class Type {
        LOADING, STORY
    }

    /**
     * Any item that is not equal to the loading marker maps to STORY, even if it is not a
     * UserItem.
     */
    override fun getItemViewType(position: Int): Int =
        if (getItem(position) == getLoading()) Type.LOADING.ordinal else Type.STORY.ordinal


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A STORY row whose item is not a UserItem stays unbound and keeps whatever it showed
        // before.
        if (getItemViewType(position) == Type.STORY.ordinal && getItem(position) is RealStoryUiModel.UserItem) {
            (holder as RealStoryViewHolder).bind(getItem(position) as RealStoryUiModel.UserItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == Type.LOADING.ordinal) LoadingViewHolder.create(parent)
        else RealStoryViewHolder(
            StoryViewBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            exoPlayerUtils,
            currentUser,
            callBack
        )

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Only story holders own playback, so loading holders need no cleanup.
        if (holder is RealStoryViewHolder) {
            holder.pauseStory()
            holder.stopVideo()
            holder.currentPositionTemp = -1
            super.onViewDetachedFromWindow(holder)
        }
    }
}
