/*
 * Feeds wishlist rows to a RecyclerView through the BaseAdapter item list. Each row's layout comes
 * from two sources: the shared loading marker from getLoading(), and the single view type held by
 * the injected WishlistProductViewHolderBuilder. View types are ViewType ordinals, so
 * getItemViewType, onCreateViewHolder and onBindViewHolder must agree on them. Product rows
 * receive the callback so that clicks and cart actions reach the screen.
 */
package com.bratera.app.feature_wishlist.presentation.wishlist_product

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bratera.app.common.features.databinding.ItemTimelineLoadingBinding
import com.bratera.app.common.features.old.BaseAdapter
import com.bratera.app.common.features.old.getLoading
import com.bratera.app.common.features.old.holder.EmptyStateViewHolder
import ir.bratera.app.common.utils.holder.LoadingViewHolder
import ir.bratera.app.explore.coustomview.EmptyView
import com.bratera.app.feature.wishlist.databinding.ItemProductVerticalBinding
import com.bratera.app.feature_wishlist.presentation.wishlist_product.model.WishlistProductsUIModel

class WishListProductAdapter(
    private val callBack: WishListProductCallback,
    private val viewHolderBuilder: WishlistProductViewHolderBuilder,
) : BaseAdapter() {

    /**
     * The loading marker wins over everything else. Otherwise the choice is made for the whole
     * adapter, not for each item. For example, with a builder of DEFAULT every non-loading row
     * returns EMPTY's ordinal 2, and with WISH_LIST every such row returns 0, whatever the item
     * is.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) == getLoading()) WishlistProductViewHolderBuilder.ViewType.LOADING.ordinal
        else if (viewHolderBuilder.viewType == WishlistProductViewHolderBuilder.ViewType.WISH_LIST) {
            WishlistProductViewHolderBuilder.ViewType.WISH_LIST.ordinal
        } else {
            WishlistProductViewHolderBuilder.ViewType.EMPTY.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading and EMPTY rows match no branch and are left unbound.
        when (holder.itemViewType) {
            WishlistProductViewHolderBuilder.ViewType.WISH_LIST.ordinal -> {
                // A WISH_LIST row can still hold a non-Product item, and then the holder shows its
                // empty layout instead of a product.
                if(getItem(position) is WishlistProductsUIModel.Product) {
                    (holder as WishListProductViewHolder).bindItem(getItem(position) as WishlistProductsUIModel.Product)
                } else {
                    (holder as WishListProductViewHolder).bindEmptyView()
                }
            }

            WishlistProductViewHolderBuilder.ViewType.EMPTY_STATE.ordinal -> {
                (holder as EmptyStateViewHolder).bind()
            }

        }

    }

    /**
     * Layouts are inflated without attaching to parent, since RecyclerView attaches rows itself.
     * Any type other than LOADING, WISH_LIST and EMPTY, including EMPTY_STATE and DEFAULT, throws
     * IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {

            WishlistProductViewHolderBuilder.ViewType.LOADING.ordinal -> {
                LoadingViewHolder(
                    ItemTimelineLoadingBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ).root
                )
            }



            WishlistProductViewHolderBuilder.ViewType.WISH_LIST.ordinal -> {
                WishListProductViewHolder(
                    ItemProductVerticalBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    callBack
                )
            }

            WishlistProductViewHolderBuilder.ViewType.EMPTY.ordinal -> {
                EmptyView.create(parent)
            }

            else -> throw IllegalArgumentException("bad view holder type")
        }
    }

}
