/*
 * Feeds a RecyclerView from a mixed item list in which a loading marker, a title marker and
 * content items each map to their own row type. getItemViewType picks the type from the item
 * itself, and any other item at position 0 becomes the big row. onCreateViewHolder and
 * onBindViewHolder then branch on that same ordinal, so all three must agree. The big row's video
 * is shown and started on attach, and hidden and paused on detach. addTitle inserts the title
 * marker at index 1, directly after the first row.
 */
package ir.bratera.app.discoverysimilar.persentation.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.bratera.app.R
import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.common.extension.inflate
import ir.bratera.app.common.utils.holder.LoadingViewHolder
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.databinding.DiscoveryItemBinding
import ir.bratera.app.databinding.DiscoverySimilarBigItemBinding
import ir.bratera.app.discovery.data.entity.Discovery
import ir.bratera.app.discoverysimilar.persentation.ui.callback.DiscoverySimilarListener
import ir.bratera.app.discoverysimilar.persentation.ui.viewholder.DiscoverySimilarBigViewHolder
import ir.bratera.app.discoverysimilar.persentation.ui.viewholder.DiscoverySimilarSmallViewHolder
import ir.bratera.app.explore.coustomholder.holder.TitleViewHolder

class DiscoverySimilarAdapter(private val callBack: DiscoverySimilarListener, private val activity: Activity) :
    BaseAdapter() {

    /**
     * The ordinals of these constants are the view-type ints, so reordering them changes the
     * values shared by getItemViewType, onCreateViewHolder and onBindViewHolder.
     */
    enum class Type {
        LOADING,TITLE,BIG_ITEM,SMALL_ITEM
    }

    // Marker value placed in the item list for the title row
    private val titleType = -2

    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) == getLoading()) {
            Type.LOADING.ordinal
        } else if (getItem(position) == titleType) {
            Type.TITLE.ordinal
        } else if (position == 0) {
            Type.BIG_ITEM.ordinal
        } else {
            Type.SMALL_ITEM.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type = getItemViewType(position)
        // Loading and title rows are not bound here; the big row casts its item to
        // Discovery.DiscoveryItems, while small rows cast to Product.
        if (type == Type.BIG_ITEM.ordinal) {
            (holder as DiscoverySimilarBigViewHolder).bind(getItem(position) as Discovery.DiscoveryItems)
        } else if (type == Type.SMALL_ITEM.ordinal) {
            (holder as DiscoverySimilarSmallViewHolder).bind(getItem(position) as Product)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        lateinit var holder : RecyclerView.ViewHolder
        if (viewType == Type.LOADING.ordinal) {
            holder = LoadingViewHolder(parent.inflate(R.layout.item_timeline_loading))
        } else  if (viewType == Type.TITLE.ordinal) {
            // The title text is fixed when the holder is created, not taken from the item list.
            holder = TitleViewHolder(parent.inflate(R.layout.item_title_discoverysimilar),"محصولات مشابه")
        } else if (viewType == Type.BIG_ITEM.ordinal) {
            holder = DiscoverySimilarBigViewHolder(DiscoverySimilarBigItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false), callBack,activity)
        } else {
            holder = DiscoverySimilarSmallViewHolder(DiscoveryItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false), callBack)
        }
        return holder
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is DiscoverySimilarBigViewHolder) {
            // The video view is made visible before playback starts; detaching reverses both steps
            // so rows scrolled off screen stop playing.
            holder.showVideoView(true)
            holder.startVideo()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is DiscoverySimilarBigViewHolder) {
            holder.showVideoView(false)
            holder.pauseVideo()
        }
    }

    fun addTitle(){
        // Index 1 places the title right after the first row; nothing here notifies the adapter of
        // the insertion.
        items.add(1,titleType)
    }

}
