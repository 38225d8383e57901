/*
 * Feeds story items into a pager, building one RealStoryViewPagerViewHolder per page with the
 * shared player helper and pager listener. There is no view-type override, so every position gets
 * this holder.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.user.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.common.features.old.BaseAdapter
import com.bratera.app.feature_story.databinding.StoryViewpagerItemBinding
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.bratera.app.feature_story.preview.presenetation.ui.user.callback.RealStoryPagerListener
import com.bratera.app.feature_story.preview.presenetation.ui.user.viewholder.RealStoryViewPagerViewHolder
import com.bratera.app.feature_story.utils.exoplayer.ExoPlayerUtils

class RealStoryViewPagerAdapter(
    private val callBack: RealStoryPagerListener,
    private val exoPlayerUtils: ExoPlayerUtils
) :
        BaseAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = StoryViewpagerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return RealStoryViewPagerViewHolder(binding, exoPlayerUtils, callBack)
    }

    /**
     * Only Story items are bound. A null or other item leaves the recycled holder showing its
     * previous content.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                getItem(position)?.let {
                    if(it is RealStoryUiModel.Story) {
                        (holder as RealStoryViewPagerViewHolder).bind(it)
                }
            }
        }

}
