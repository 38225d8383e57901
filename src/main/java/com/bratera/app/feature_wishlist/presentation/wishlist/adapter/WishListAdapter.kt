/*
 * Turns a list of wish-list items into RecyclerView rows. Every item gets a full-size or compact
 * card, chosen by the adapter's current type, and the loading item gets a loading row.
 * getItemViewType picks an enum ordinal, and onCreateViewHolder builds the matching holder with
 * the shared callback. onBindViewHolder then casts the item to WishListUIModel.Listings and hands
 * it to that holder.
 */
package com.bratera.app.feature_wishlist.presentation.wishlist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bratera.app.common.features.old.BaseAdapter
import ir.bratera.app.explore.coustomview.EmptyView
import com.bratera.app.common.features.old.uikit.LoadingViewHolder
import com.bratera.app.feature.wishlist.databinding.ItemSmallWishlistBinding
import com.bratera.app.feature.wishlist.databinding.ItemWishlistBinding
import com.bratera.app.feature_wishlist.presentation.wishlist.callback.WishListListener
import com.bratera.app.feature_wishlist.presentation.wishlist.holder.BottomSheetWishListViewHolder
import com.bratera.app.feature_wishlist.presentation.wishlist.holder.WishListViewHolder
import com.bratera.app.feature_wishlist.presentation.wishlist.model.WishListUIModel

class WishListAdapter(
    var type: Type,
    var callback: WishListListener,
) : BaseAdapter() {

    /**
     * The loading item takes precedence over the type. With type LOADING or EMPTY, every other
     * item becomes an EMPTY row, which onBindViewHolder leaves unbound.
     */
    override fun getItemViewType(position: Int): Int {
        return if(getItem(position) == loading){
            Type.LOADING.ordinal
        } else when(type){
            Type.WISH_LIST -> Type.WISH_LIST.ordinal
            Type.SMALL_WISH_LIST -> Type.SMALL_WISH_LIST.ordinal
            else -> Type.EMPTY.ordinal
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Rows of the two list types must hold WishListUIModel.Listings items, or the cast throws
        // ClassCastException.
        when (holder.itemViewType) {
            Type.WISH_LIST.ordinal -> {
                (holder as WishListViewHolder).bind(getItem(position) as WishListUIModel.Listings, position)
            }

            Type.SMALL_WISH_LIST.ordinal -> {
                (holder as BottomSheetWishListViewHolder).bind(getItem(position) as WishListUIModel.Listings)
            }
        }
    }

    /**
     * Each holder keeps the callback it is given here, so assigning a new callback only reaches
     * holders created afterwards.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when(viewType){
            Type.LOADING.ordinal -> LoadingViewHolder.create(parent)

            Type.WISH_LIST.ordinal -> WishListViewHolder(
                ItemWishlistBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                callback = callback
            )

            Type.SMALL_WISH_LIST.ordinal -> BottomSheetWishListViewHolder(
                ItemSmallWishlistBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                callback = callback
            )

            Type.EMPTY.ordinal -> EmptyView.create(parent)

            else -> throw IllegalArgumentException("unknown view type $viewType")
        }
    }

    /**
     * View types are these ordinals, so getItemViewType and onCreateViewHolder stay in step as
     * long as both compare by ordinal.
     */
    enum class Type {
        LOADING,
        WISH_LIST,
        SMALL_WISH_LIST,
        EMPTY
    }

}
