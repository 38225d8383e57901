/*
 * Shows the group-buy groups of one product in a RecyclerView, along with a loading row, an empty
 * placeholder and a "create group" card. The items list it shares with BaseAdapter holds
 * GroupBuyGroupItem objects and Int markers. getItemViewType turns each item into a Type ordinal,
 * onCreateViewHolder inflates the layout for that ordinal, and onBindViewHolder casts the item
 * back to fill the holder. Callers add the marker rows through addEmptyItem, addCreateItem and
 * nextPage.
 */
package ir.bratera.app.product.feature.groupbuy.adapter

import android.app.AlertDialog
import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import listener.GroupBuyActionListener
import bw.GroupBuyGroupItem
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.utils.holder.LoadingViewHolder
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.product.feature.groupbuy.holder.GroupBuyCreateViewHolder
import ir.bratera.app.product.feature.groupbuy.holder.GroupBuyEmptyViewHolder
import ir.bratera.app.product.feature.groupbuy.holder.GroupBuyGroupViewHolder
import ir.bratera.app.product.feature.groupbuy.view.GroupBuyProductView
import ir.bratera.app.databinding.GroupBuyCreateBinding
import ir.bratera.app.databinding.GroupBuyEmptyBinding
import ir.bratera.app.databinding.GroupBuyGroupBinding

class GroupBuyGroupAdapter(val productWishListListener: GroupBuyActionListener, val baseFragment: BaseFragment, val product: Product, val type: GroupBuyProductView.GroupBuyProductViewState, val dialog: AlertDialog?) :
    BaseAdapter() {
    /**
     * Each holder kind is identified by its ordinal (LOADING 0, GROUP_BUY 1, EMPTY 2, CREATE 3),
     * so the same ordinal must be used in getItemViewType and onCreateViewHolder.
     */
    enum class Type { LOADING, GROUP_BUY, EMPTY, CREATE }

    // -2 marks the empty placeholder, -3 the "create group" item
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        // Items are compared by equality, and the loading item is checked before the Int markers.
        // Any item that matches none of them is taken to be a group and is later cast to
        // GroupBuyGroupItem.
        getLoadingItem() -> Type.LOADING.ordinal
        -2 -> Type.EMPTY.ordinal
        -3 -> Type.CREATE.ordinal
        else -> Type.GROUP_BUY.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The local type shadows the constructor's type property inside this method. Loading rows
        // fall through every branch and are never bound.
        val type = getItemViewType(position)
        if (type == Type.GROUP_BUY.ordinal)
            (holder as GroupBuyGroupViewHolder).bind(getItem(position) as GroupBuyGroupItem)
        else if (type == Type.EMPTY.ordinal)
            (holder as GroupBuyEmptyViewHolder).bind()
        else if (type == Type.CREATE.ordinal)
            (holder as GroupBuyCreateViewHolder).bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            Type.LOADING.ordinal -> LoadingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_timeline_loading, parent, false))
            Type.GROUP_BUY.ordinal -> GroupBuyGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false).run {
                // Group and create cards take 38% of the screen width. For example, a 1080 px wide
                // screen gives (1080 * 0.38).toInt() = 410 px.
                root.setWidthToScreenFraction(0.38)
                return@run GroupBuyGroupViewHolder(this, productWishListListener, product, type, dialog)
            }
            Type.EMPTY.ordinal -> GroupBuyEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false).run {
                GroupBuyEmptyViewHolder(this)
            }
            Type.CREATE.ordinal -> GroupBuyCreateBinding.inflate(LayoutInflater.from(parent.context), parent, false).run {
                root.setWidthToScreenFraction(0.38)
                GroupBuyCreateViewHolder(this, productWishListListener, product)
            }
            else -> {
                // This is only reached if a view type is returned that has no case in this when.
                throw IllegalArgumentException("unknown view type $viewType")
            }
        }
    }

    fun addEmptyItem() {
        // The placeholder goes at index 0, so it comes before any rows that are already in the
        // list.
        items.add(0, -2)
        notifyItemInserted(0)
    }

    fun addCreateItem() {
        // This appends at the end. With 3 items, the list grows to 4 and position 3 is notified.
        items.add(items.size, -3)
        notifyItemInserted(items.size - 1)
    }

    fun View.setWidthToScreenFraction(fraction: Double) {
        // If the fragment has no activity, size stays at (0, 0) and the view's width becomes 0.
        val display = baseFragment.activity?.windowManager?.defaultDisplay
        val size = Point()
        display?.getSize(size)
        val width = size.x
        // layoutParams is present here because the binding was inflated with a parent, with
        // attachToRoot set to false.
        val params = layoutParams
        params.width = (width * fraction).toInt()
        layoutParams = params
    }

    // The group dialog's paging names: a page is still loading, and the loading row of the next page.
    fun isFinished() = isLoading

    /**
     * This adds the loading row that marks the next page through BaseAdapter.
     */
    fun nextPage() = addLoadingItem()
}
