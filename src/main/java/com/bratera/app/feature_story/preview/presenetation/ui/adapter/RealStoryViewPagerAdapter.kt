/*
 * Shows the stories of one user as pages. Every page is backed by the same holder type, which
 * shares the player helper and the pager listener. Only items that are a Story get bound, and any
 * other item leaves its holder as it was.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.common.features.old.BaseAdapter
import com.bratera.app.feature_story.databinding.StoryViewpagerItemBinding
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.bratera.app.feature_story.preview.presenetation.ui.callback.RealStoryPagerListener
import com.bratera.app.feature_story.preview.presenetation.ui.viewholder.RealStoryViewPagerViewHolder
import com.bratera.app.feature_story.utils.exoplayer.ExoPlayerUtils

class RealStoryViewPagerAdapter(
    private val callBack: RealStoryPagerListener,
    private val exoPlayerUtils: ExoPlayerUtils
) : BaseAdapter() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItem(position) is RealStoryUiModel.Story) {
            (holder as RealStoryViewPagerViewHolder).bind(getItem(position) as RealStoryUiModel.Story)
        }
    }

    /**
     * viewType is ignored because every position uses this single holder type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        RealStoryViewPagerViewHolder(
            StoryViewpagerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            exoPlayerUtils,
            callBack
        )
}
