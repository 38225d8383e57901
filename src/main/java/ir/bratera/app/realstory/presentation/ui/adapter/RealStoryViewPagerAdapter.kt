/*
 * Pager adapter that has a single view type. Every position becomes a
 * RealStoryViewPagerViewHolder, which is built with the shared config and pager listener and bound
 * from a RealStoryModel.Story.
 */
package ir.bratera.app.realstory.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.databinding.RealStoryViewpagerItemBinding
import ir.bratera.app.realstory.data.entity.RealStoryModel
import ir.bratera.app.realstory.presentation.ui.callback.RealStoryPagerListener
import ir.bratera.app.realstory.presentation.ui.viewholder.RealStoryViewPagerViewHolder
import ir.bratera.app.remotconfig.model.items.RealStoryConfig

class RealStoryViewPagerAdapter(private val callBack: RealStoryPagerListener, private val realStoryConfig: RealStoryConfig?) : BaseAdapter() {

    /**
     * viewType is ignored because getItemViewType always returns STORY.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RealStoryViewpagerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RealStoryViewPagerViewHolder(binding, realStoryConfig,callBack)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only entries that are RealStoryModel.Story are bound, and any other entry leaves the
        // holder unbound.
        if (getItemViewType(position) == Type.STORY.ordinal && getItem(position) is RealStoryModel.Story)
            (holder as RealStoryViewPagerViewHolder).bind(getItem(position) as RealStoryModel.Story)
    }

    /**
     * Every position reports STORY, which lets the cast in onBindViewHolder hold.
     */
    override fun getItemViewType(position: Int): Int {
        return Type.STORY.ordinal
    }

    enum class Type {
        STORY
    }
}
