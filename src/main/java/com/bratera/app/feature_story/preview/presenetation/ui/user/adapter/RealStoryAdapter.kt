/*
 * Lists stories with a loading row, building one RealStoryViewHolder per story row and passing it
 * the shared player helper, current user, listener and widget flag. RecyclerView asks
 * getItemViewType first, then creates the holder for that type, then binds it. Each detached story
 * holder has its playback halted and its position reset.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.user.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.common.features.old.BaseAdapter
import com.bratera.app.common.features.old.getLoading
import com.bratera.app.common.features.old.uikit.LoadingViewHolder
import com.bratera.app.currentuser.entity.CurrentUser
import com.bratera.app.feature_story.databinding.StoryViewBinding
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.bratera.app.feature_story.preview.presenetation.ui.user.callback.RealStoryListener
import com.bratera.app.feature_story.preview.presenetation.ui.user.viewholder.RealStoryViewHolder
import com.bratera.app.feature_story.utils.exoplayer.ExoPlayerUtils

class RealStoryAdapter(
    private val callBack: RealStoryListener,
    private val currentUser: CurrentUser?,
    private val exoPlayerUtils: ExoPlayerUtils,
    private val isFixedWidgetEnabled : Boolean
) :
    BaseAdapter() {

    enum class Type {
        LOADING, STORY
    }

    /**
     * The view type is chosen by equality with getLoading(), so only that exact item becomes
     * LOADING and every other item, of any class, becomes STORY. Enum ordinals serve as the
     * integer view types.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            getLoading() -> Type.LOADING.ordinal
            else -> Type.STORY.ordinal
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == Type.LOADING.ordinal) {
            LoadingViewHolder.create(parent)
        } else {
            val binding = StoryViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            RealStoryViewHolder(binding, exoPlayerUtils, currentUser, callBack, isFixedWidgetEnabled)
        }

    /**
     * Loading rows get no binding. The cast relies on onCreateViewHolder having built a
     * RealStoryViewHolder for every non-LOADING type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            Type.STORY.ordinal -> {
                getItem(position)?.let {
                    // A STORY-typed item that is not a UserItem is skipped, so its holder keeps
                    // whatever it showed before.
                    if(it is RealStoryUiModel.UserItem) {
                        (holder as RealStoryViewHolder).bind(it)
                    }
                }
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Only story holders need cleanup, because the loading holder plays nothing.
        if (holder is RealStoryViewHolder) {
            holder.pauseStory()
            holder.stopVideo()
            // The position marker goes back to -1 only after the story is paused and the video
            // stopped.
            holder.currentPositionTemp = -1
            super.onViewDetachedFromWindow(holder)
        }
    }
}
