/*
 * RecyclerView adapter for the story list. It shows either a loading row or a story row, and each
 * story row is bound from a RealStoryModel.Item. The config and listener from the constructor go
 * to every story holder it creates. When a story holder leaves the window, the adapter pauses and
 * stops its playback.
 */
package ir.bratera.app.realstory.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.common.extension.inflate
import ir.bratera.app.common.utils.holder.LoadingViewHolder
import ir.bratera.app.databinding.RealStoryViewBinding
import ir.bratera.app.realstory.data.entity.RealStoryModel
import ir.bratera.app.realstory.presentation.ui.callback.RealStoryListener
import ir.bratera.app.realstory.presentation.ui.viewholder.RealStoryViewHolder
import ir.bratera.app.remotconfig.model.items.RealStoryConfig

class RealStoryAdapter(
    private val callBack: RealStoryListener,
    private val realStoryConfig: RealStoryConfig?
) : BaseAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than LOADING gets a RealStoryViewHolder, which makes the cast in
        // onBindViewHolder hold for STORY rows.
        return if (viewType == Type.LOADING.ordinal)
            LoadingViewHolder(parent.inflate(R.layout.item_timeline_loading))
        else {
            val binding = RealStoryViewBinding.inflate(
                LayoutInflater.from(parent.context), parent,
                false
            )

            RealStoryViewHolder(binding, realStoryConfig, callBack)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only STORY rows holding a RealStoryModel.Item are bound; loading rows and other entries
        // are skipped.
        if (getItemViewType(position) == Type.STORY.ordinal && getItem(position) is RealStoryModel.Item)
            (holder as RealStoryViewHolder).bind(getItem(position) as RealStoryModel.Item)
    }

    override fun getItemViewType(position: Int): Int {
        // An item equal to getLoading() gets the loading layout, and every other item counts as a
        // story.
        return if (getItem(position) == getLoading())
            Type.LOADING.ordinal
        else
            Type.STORY.ordinal
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Only story holders are paused, stopped and have currentPositionTemp set to -1; loading
        // holders get just the default detach.
        if (holder is RealStoryViewHolder) {
            holder.pauseStory()
            holder.stopVideo()
            holder.currentPositionTemp = -1
            super.onViewDetachedFromWindow(holder)
        }
    }

    /**
     * The ordinals (LOADING 0, STORY 1) are the view type ints used on both the create and bind
     * sides.
     */
    enum class Type {
        LOADING,
        STORY
    }
}
