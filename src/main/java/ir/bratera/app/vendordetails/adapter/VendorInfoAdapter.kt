/*
 * Backs a vendor-info list in which every row is a story strip. Each created holder inflates the
 * stories layout, and binding casts the item at that position to VendorHomeItemDataModel and
 * passes it to VendorInfoStoriesViewHolder. removeItem and updateItemData find their target by
 * viewType, so they act on the first entry of that type in the BaseAdapter list. Detaching any row
 * pauses the player shared through VendorHomeAdapter.currentPlayer.
 */
package ir.bratera.app.vendordetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.extension.tryCatch
import ir.bratera.app.databinding.VendorStoriesLayoutBinding
import ir.bratera.app.vendordetails.ui.home.adapter.VendorHomeAdapter
import ir.bratera.app.vendordetails.ui.home.models.VendorHomeItemDataModel
import ir.bratera.app.vendordetails.ui.home.models.VendorHomeViewType

class VendorInfoAdapter(
    private val vendorInfoAdapterListener: VendorInfoAdapterListener,
    private val baseFragment: BaseFragment,
    private val touchHelper: ItemTouchHelper? = null,
) : BaseAdapter() {
    /**
     * viewType is not consulted, so every row gets a stories holder that shares the adapter's
     * listener and optional touch helper.
     */
    private fun getViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding =
            VendorStoriesLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VendorInfoStoriesViewHolder(
            binding,
            vendorInfoAdapterListener,
            touchHelper
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = (getItem(position) as VendorHomeItemDataModel)
        (holder as VendorInfoStoriesViewHolder).bind(model)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return getViewHolder(parent, viewType)
    }


    /**
     * currentPlayer is a single player held on VendorHomeAdapter, so this pauses that shared
     * player no matter which row is leaving the window.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        VendorHomeAdapter.currentPlayer?.playWhenReady = false
    }


    /**
     * Only the first entry with the given viewType is removed, passed together with its index; if
     * no entry matches, the list is left unchanged.
     */
    fun removeItem(viewType: VendorHomeViewType) {
        tryCatch {
            (list as ArrayList<VendorHomeItemDataModel>).apply {
                val itemToChange =
                    find { it.viewType == viewType }
                itemToChange?.let {
                    removeItem(it, indexOf(it))
                }
            }
        }
    }

    /**
     * Matching is by viewType alone: the entry found and its index are passed to refreshItem, and
     * with no match nothing happens.
     */
    fun updateItemData(vendorHomeItemDataModel: VendorHomeItemDataModel) {
        tryCatch {
            (list as ArrayList<VendorHomeItemDataModel>).apply {
                val itemToChange =
                    find { it.viewType == vendorHomeItemDataModel.viewType }
                itemToChange?.let {
                    refreshItem(indexOf(it), itemToChange)
                }
            }
        }
    }

}
