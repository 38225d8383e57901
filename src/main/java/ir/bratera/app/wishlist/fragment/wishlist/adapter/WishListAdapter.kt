/*
 * Shows wish lists in a RecyclerView in one of two row layouts, chosen for the whole list by the
 * type field rather than item by item. getItemViewType maps each position to a Type ordinal,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder hands the Listings to it.
 * Both row holders receive the same callback, so every row click goes to one listener.
 */
package ir.bratera.app.wishlist.fragment.wishlist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.bratera.app.R
import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.common.extension.inflate
import ir.bratera.app.common.utils.holder.LoadingViewHolder
import ir.bratera.app.databinding.ItemSmallWishlistBinding
import ir.bratera.app.databinding.ItemWishlistBinding
import ir.bratera.app.explore.coustomview.EmptyView
import ir.bratera.app.wishlist.fragment.wishlist.callback.WishListListener
import ir.bratera.app.wishlist.fragment.wishlist.holder.BottomSheetWishListViewHolder
import ir.bratera.app.wishlist.fragment.wishlist.holder.WishListViewHolder
import ir.bratera.app.wishlist.model.Listings

/**
 * Adapter to show wish lists
 */
class WishListAdapter(
    type: Type,
    callback: WishListListener
) : BaseAdapter() {
    /**
     * Can be changed after construction. Positions already shown keep their view type until the
     * adapter reports a change to RecyclerView.
     */
    var type: Type = type
    var callback: WishListListener = callback

    override fun getItemViewType(position: Int): Int {
        // An item equal to loading always gets the loading row, whatever the adapter type.
        if (getItem(position) == loading) {
            return Type.LOADING.ordinal
        } else {
            return when (type) {
                Type.WISH_LIST -> Type.WISH_LIST.ordinal
                Type.SMALL_WISH_LIST -> Type.SMALL_WISH_LIST.ordinal
                else -> {
                    // Reached only when type is LOADING or EMPTY. Every non-loading position then
                    // shows the empty view.
                    Type.EMPTY.ordinal
                }
            }
        }
    }

    /**
     * Enum ordinals double as view-type ints, so each Type needs a branch here and in
     * getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            Type.LOADING.ordinal -> LoadingViewHolder(parent.inflate(R.layout.item_timeline_loading))
            Type.WISH_LIST.ordinal -> WishListViewHolder(
                ItemWishlistBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ), callback
            )
            Type.SMALL_WISH_LIST.ordinal -> BottomSheetWishListViewHolder(
                ItemSmallWishlistBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ), callback
            )
            Type.EMPTY.ordinal -> EmptyView.create(parent)
            else -> {
                // Any int that is not one of the four ordinals fails fast here.
                throw IllegalArgumentException("unknown view type $viewType")
            }
        }
    }

    /**
     * Only the two wish-list holders are bound; loading and empty rows need no data. Non-loading
     * items must be Listings, or the cast throws.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder.itemViewType) {
            Type.WISH_LIST.ordinal -> {
                (holder as WishListViewHolder).bind(getItem(position) as Listings,position)
            }
            Type.SMALL_WISH_LIST.ordinal -> {
                (holder as BottomSheetWishListViewHolder).bind(getItem(position) as Listings)
            }
        }
    }

    /**
     * Declaration order sets the ordinals used as view types: LOADING 0, WISH_LIST 1,
     * SMALL_WISH_LIST 2, EMPTY 3.
     */
    enum class Type {
        LOADING,
        WISH_LIST,
        SMALL_WISH_LIST,
        EMPTY
    }
}
