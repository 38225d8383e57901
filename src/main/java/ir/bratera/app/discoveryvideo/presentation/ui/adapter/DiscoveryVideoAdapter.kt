/*
 * Adapts a list of discovery items into RecyclerView rows of two kinds: a loading row and a video
 * row backed by DiscoveryVideoViewHolder. getItemViewType picks the kind, onCreateViewHolder
 * builds the matching holder with the shared callback and config, and onBindViewHolder fills only
 * video rows. When a video row is detached from the window, its holder's release is called.
 */
package ir.bratera.app.discoveryvideo.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import videoholder.DiscoveryVideoViewHolder

import videoconfig.DiscoveryVideoConfig

import ir.bratera.app.R
import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.common.extension.inflate
import ir.bratera.app.common.utils.holder.LoadingViewHolder
import ir.bratera.app.discovery.data.entity.Discovery
import videocallback.DiscoveryVideoCallBack

import ir.bratera.app.databinding.ItemDiscoveryVideoBinding

class DiscoveryVideoAdapter(val callBack: DiscoveryVideoCallBack,val config:DiscoveryVideoConfig) : BaseAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The enum ordinals serve as view type ids, so this check must use the same Type values
        // that getItemViewType returns.
        return if (viewType == Type.LOADING.ordinal) {
            LoadingViewHolder(parent.inflate(R.layout.item_timeline_loading))
        } else {
            val view = ItemDiscoveryVideoBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            view.root.setTag("VIDEO_TAG")
             DiscoveryVideoViewHolder(view,callBack,config)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // An item equal to the result of p() is shown as the loading row, and every other item is
        // treated as a video.
        return if (getItem(position) == p()) {
            Type.LOADING.ordinal
        } else {
            Type.DISCOVERY_VIDEO.ordinal
        }
    }

    enum class Type {
        LOADING,
        DISCOVERY_VIDEO
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == Type.DISCOVERY_VIDEO.ordinal) {
            // This cast holds because onCreateViewHolder builds a DiscoveryVideoViewHolder for
            // every non-loading type; loading rows are left unbound.
            val vh = holder as DiscoveryVideoViewHolder
            vh.bind(getItem(position) as Discovery.DiscoveryItems)
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Only video holders get release when they leave the window; loading holders need no
        // cleanup here.
        if (holder is DiscoveryVideoViewHolder) {
            holder.release()
            super.onViewDetachedFromWindow(holder)
        }
    }
}
