/*
 * Shows wish lists in a RecyclerView with an extra loading row, choosing between two view types by
 * comparing each item against the adapter's loading item. Type ordinals serve as the view-type
 * integers, so getItemViewType, onCreateViewHolder and onBindViewHolder must agree on them. Wish
 * list cards are sized to a fraction of the screen width, read through the fragment's activity.
 */
package ir.bratera.app.product.feature.wishlist.adapter

import android.graphics.Point
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bratera.app.feature.wishlist.databinding.ItemWishlistExploreBinding

import ir.bratera.app.R
import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.utils.holder.LoadingViewHolder
import ir.bratera.app.product.call.ProductListener
import ir.bratera.app.product.feature.wishlist.holder.WishListProductViewHolder
import ir.bratera.app.product.feature.wishlist.model.WishLists

class WishListProductAdapter(
    private val productWishListListener: ProductListener,
    private val baseFragment: BaseFragment,
) : BaseAdapter() {

    /**
     * Holds the screen width from the most recent wish list view creation, and is overwritten each
     * time one is created.
     */
    private var screenWith: Int = 0

    /**
     * Reordering these constants changes the ordinals used as view types.
     */
    enum class Type {
        LOADING,
        WISH_LIST
    }

    override fun getItemViewType(position: Int): Int {
        // This uses equality against getLoading(), so any item equal to it is drawn as the loading
        // row.
        return if (getItem(position) == getLoading()) {
            Type.LOADING.ordinal
        } else {
            Type.WISH_LIST.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading rows get no binding. Only wish list rows are cast to WishLists and bound.
        if (getItemViewType(position) == Type.WISH_LIST.ordinal) {
            val newHolder = holder as WishListProductViewHolder
            newHolder.bind(getItem(position) as WishLists)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            // The loading row keeps the width set in its own layout and is not resized.
            Type.LOADING.ordinal ->
                LoadingViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_vertical_loading, parent, false)
                )

            Type.WISH_LIST.ordinal -> {
                val display =
                    baseFragment.activity?.windowManager?.defaultDisplay
                val size = Point()
                display?.getSize(size)
                screenWith = size.x
                val binding = ItemWishlistExploreBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // Each wish list card takes 60% of the screen width
                val layoutParams = binding.root.layoutParams
                // On a 1080 px screen this is 648 px. A 1081 px screen gives 648.6, which is
                // truncated to 648.
                layoutParams.width = (screenWith.times(.6)).toInt()
                binding.root.layoutParams = layoutParams
                return WishListProductViewHolder(
                    binding,
                    productWishListListener
                )
            }
            else ->
                throw IllegalArgumentException("unknown view type $viewType")
        }
    }


}
