/*
 * Renders a vendor's home page as one RecyclerView list of mixed sections, where each item is a
 * VendorHomeItemDataModel and the ordinal of its viewType enum is used as the RecyclerView view
 * type. getItemViewType reports that ordinal, onCreateViewHolder inflates the matching binding and
 * holder for it, and onBindViewHolder casts the holder back by the same ordinal and hands it the
 * model. Sections are found by their viewType rather than by position, so removeItem and
 * updateItemData act on the first item of a given type. A player shared through the companion
 * object is paused whenever any row leaves the window.
 */
package ir.bratera.app.vendordetails.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ExoPlayer
import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.extension.tryCatch
import ir.bratera.app.databinding.VendorBannerLayoutBinding
import ir.bratera.app.databinding.VendorCommunicationWaysLayoutBinding
import ir.bratera.app.databinding.VendorMessageLayoutBinding
import ir.bratera.app.databinding.VendorShelfProductsHolderLayoutBinding
import ir.bratera.app.databinding.VendorShelvesHolderLayoutBinding
import ir.bratera.app.databinding.VendorStoriesLayoutBinding
import ir.bratera.app.databinding.VendorSummaryLayoutBinding
import ir.bratera.app.explore.coustomview.EmptyView
import ir.bratera.app.vendordetails.ui.home.holder.VendorBannerViewHolder
import ir.bratera.app.vendordetails.ui.home.holder.VendorCommunicationWaysViewHolder
import ir.bratera.app.vendordetails.ui.home.holder.VendorHorizontalProductListViewHolder
import ir.bratera.app.vendordetails.ui.home.holder.VendorMessageViewHolder
import ir.bratera.app.vendordetails.ui.home.holder.VendorShelfProductsViewHolder
import ir.bratera.app.vendordetails.ui.home.holder.VendorShelfViewHolder
import ir.bratera.app.vendordetails.ui.home.holder.VendorStoriesViewHolder
import ir.bratera.app.vendordetails.ui.home.holder.VendorSummaryViewHolder
import ir.bratera.app.vendordetails.ui.home.models.VendorHomeItemDataModel
import ir.bratera.app.vendordetails.ui.home.models.VendorHomeViewType

/**
 * The listener goes to every section holder except messages and banners; baseFragment reaches only
 * the communication-ways holder, and touchHelper only the stories holder, which may receive null.
 */
class VendorHomeAdapter(
    private val vendorHomeAdapterListener: VendorHomeAdapterListener,
    private val baseFragment: BaseFragment,
    private val touchHelper: ItemTouchHelper? = null
) : BaseAdapter() {
    companion object {
        /**
         * Lives in the companion object, so one value is shared by every adapter instance;
         * onViewDetachedFromWindow only reads it.
         */
        var currentPlayer: ExoPlayer? = null
    }

    /**
     * Products and ShelfProducts inflate the same shelf-products layout but wrap it in different
     * holders, so the two view types share a look while binding differently.
     */
    private fun getViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = when (viewType) {
            VendorHomeViewType.VendorMessage.ordinal -> {
                val binding = VendorMessageLayoutBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                VendorMessageViewHolder(binding)
            }

            VendorHomeViewType.HorizontalBanner.ordinal -> {
                val binding = VendorBannerLayoutBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                VendorBannerViewHolder(binding)
            }

            VendorHomeViewType.Stories.ordinal -> {
                val binding = VendorStoriesLayoutBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                VendorStoriesViewHolder(binding, vendorHomeAdapterListener, touchHelper)
            }

            VendorHomeViewType.Summary.ordinal -> {
                val binding = VendorSummaryLayoutBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                VendorSummaryViewHolder(binding, vendorHomeAdapterListener)
            }

            VendorHomeViewType.CommunicationWays.ordinal -> {
                val binding = VendorCommunicationWaysLayoutBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                VendorCommunicationWaysViewHolder(binding, baseFragment, vendorHomeAdapterListener)
            }


            VendorHomeViewType.Shelves.ordinal -> {
                val binding = VendorShelvesHolderLayoutBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                VendorShelfViewHolder(binding, vendorHomeAdapterListener)
            }

            VendorHomeViewType.ShelfProducts.ordinal -> {
                val binding = VendorShelfProductsHolderLayoutBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                VendorShelfProductsViewHolder(binding, vendorHomeAdapterListener)
            }

            VendorHomeViewType.Products.ordinal -> {
                val binding = VendorShelfProductsHolderLayoutBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                VendorHorizontalProductListViewHolder(binding, vendorHomeAdapterListener)
            }

            else -> {
                // Any ordinal without a branch here, for example an enum value added later, gets
                // an empty placeholder holder; onBindViewHolder has no branch for it either, so
                // nothing is bound to it.
                EmptyView.create(parent)
            }
        }

        return holder
    }

    override fun getItemViewType(position: Int): Int {
        // Assumes every list entry is a VendorHomeItemDataModel; an entry of another type throws
        // here before any view is created.
        val item = getItem(position) as VendorHomeItemDataModel
        return item.viewType.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = getItem(position) as VendorHomeItemDataModel
        // Switches on the holder's itemViewType, which RecyclerView records from getItemViewType
        // when the holder is created, so each cast below matches the class built in getViewHolder
        // for that ordinal.
        when (holder.itemViewType) {
            VendorHomeViewType.Stories.ordinal -> {
                (holder as VendorStoriesViewHolder).bind(model)
            }
            VendorHomeViewType.VendorMessage.ordinal -> {
                (holder as VendorMessageViewHolder).bind(model)
            }
            VendorHomeViewType.Summary.ordinal -> {
                (holder as VendorSummaryViewHolder).bind(model)
            }
            VendorHomeViewType.CommunicationWays.ordinal -> {
                (holder as VendorCommunicationWaysViewHolder).bind(model)
            }
            VendorHomeViewType.HorizontalBanner.ordinal -> {
                (holder as VendorBannerViewHolder).bind(model)
            }
            VendorHomeViewType.Shelves.ordinal -> {
                (holder as VendorShelfViewHolder).bind(model)
            }
            VendorHomeViewType.ShelfProducts.ordinal -> {
                (holder as VendorShelfProductsViewHolder).bind(model)
            }
            VendorHomeViewType.Products.ordinal -> {
                (holder as VendorHorizontalProductListViewHolder).bind(model)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return getViewHolder(parent, viewType)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Pauses on every detach, not just the row that plays, so scrolling any section off screen
        // stops the shared player; with no player set, nothing happens.
        currentPlayer?.playWhenReady = false
    }

    fun removeItem(viewType: VendorHomeViewType) {
        tryCatch {
            // Assumes the backing list is an ArrayList of these models; the work is wrapped in
            // tryCatch.
            val allItems = list as ArrayList<VendorHomeItemDataModel>
            // find returns only the first item of this type, so when several share it, one call
            // removes only the first; when none match, the list is left unchanged.
            val item = allItems.find { it.viewType == viewType }
            item?.let { removeItem(it, allItems.indexOf(it)) }
        }
    }

    fun updateItemData(vendorHomeItemDataModel: VendorHomeItemDataModel) {
        tryCatch {
            val allItems = list as ArrayList<VendorHomeItemDataModel>
            // The new model replaces the existing section of the same viewType at its current
            // index; if no section of that type is present, the update is dropped rather than
            // inserted.
            val item = allItems.find { it.viewType == vendorHomeItemDataModel.viewType }
            item?.let { refreshItem(allItems.indexOf(it), vendorHomeItemDataModel) }
        }
    }
}
