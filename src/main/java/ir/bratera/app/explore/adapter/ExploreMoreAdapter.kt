/*
 * Shows the full list behind one explore section, where every row has the same kind. That kind
 * comes from the constructor's ItemType and ItemUI, not from the items, so getItemViewType returns
 * one Type for all entries except the base adapter's loading marker. onCreateViewHolder builds
 * that holder, and onBindViewHolder casts each item to the model the holder expects. Product rows
 * use a holder built through ProductViewHolderBuilder and are told when they leave the window.
 */
package ir.bratera.app.explore.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.feature.wishlist.databinding.ItemWishlistExploreBinding
import ir.bratera.app.R
import ir.bratera.app.cart.basket.model.Vendor
import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.extension.inflate
import ir.bratera.app.common.utils.holder.LoadingViewHolder
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.databinding.HomeItemVendorBinding
import ir.bratera.app.databinding.ItemReviewExploreBinding
import ir.bratera.app.explore.callback.ExploreListener
import ir.bratera.app.explore.coustomholder.adapterandholder.VendorViewHolder
import ir.bratera.app.explore.coustomholder.adapterandholder.WishListViewHolder
import ir.bratera.app.explore.model.explore.ItemType
import ir.bratera.app.explore.model.explore.ItemUI
import ir.bratera.app.explore.model.view.WishListExplore
import ir.bratera.app.product.call.ProductListCallback
import ir.bratera.app.productcard.builder.ProductViewHolderBuilder
import ir.bratera.app.productcard.holder.NewProductViewHolder
import ir.bratera.app.reviewuser.holder.ExploreReviewHolder
import ir.bratera.app.reviewuser.model.ExploreReviewModel

class ExploreMoreAdapter(
    private val baseFragment: BaseFragment,
    private val type: ItemType?,
    private val ui: ItemUI,
    private val callBack: ExploreListener,
    private val productCallBack: ProductListCallback
) : BaseAdapter() {
    /**
     * A null type, a CUSTOM type whose ui is not WISH_LIST, or any other unlisted ItemType maps to
     * EMPTY. EMPTY has no branch in onCreateViewHolder, so creating a non-loading row for such a
     * list reaches its else and throws IllegalArgumentException.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            getItem(position) == loading -> Type.LOADING.ordinal
            else ->
                when (type) {
                    ItemType.PRODUCT -> Type.PRODUCT.ordinal
                    ItemType.VENDOR -> Type.VENDOR.ordinal
                    ItemType.CUSTOM -> {
                        when (ui) {
                            ItemUI.WISH_LIST -> Type.WISH_LIST.ordinal
                            else -> Type.EMPTY.ordinal
                        }
                    }
                    ItemType.USEFUL_REVIEW -> Type.USEFUL_REVIEW.ordinal
                    else -> Type.EMPTY.ordinal
                }
        }
    }

    /**
     * The item cast follows the adapter's fixed type, so every non-loading entry must be the model
     * for that type: Vendor, Product, WishListExplore or ExploreReviewModel. LOADING rows are left
     * unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, positon: Int) {
        val itemType = getItemViewType(positon)
        if (itemType == Type.VENDOR.ordinal) {
            val viewHolder = holder as VendorViewHolder
            viewHolder.bind(getItem(positon) as Vendor, 20)
        } else if (itemType == Type.PRODUCT.ordinal) {
            val viewHolder = holder as NewProductViewHolder
            viewHolder.bindExplore(getItem(positon) as Product)
        } else if (itemType == Type.WISH_LIST.ordinal) {
            val viewHolder = holder as WishListViewHolder
            viewHolder.bind(getItem(positon) as WishListExplore, 20)
        } else if (itemType == Type.USEFUL_REVIEW.ordinal) {
            val viewHolder = holder as ExploreReviewHolder
            viewHolder.bind(getItem(positon) as ExploreReviewModel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Only the TIMELY ui switches the builder to BACKGROUNDED. Every other ui leaves
            // viewManagement as the builder sets it for EXPLORE_MORE.
            Type.PRODUCT.ordinal -> {
                val isBackgrounded = ui == ItemUI.TIMELY
                val builder = ProductViewHolderBuilder(ProductViewHolderBuilder.ViewType.EXPLORE_MORE)
                if (isBackgrounded) builder.viewManagement = ProductViewHolderBuilder.ViewManagement.BACKGROUNDED
                // The explicit return leaves the function from inside the when branch and yields
                // the same holder the branch value would.
                return NewProductViewHolder(
                    parent.inflate(R.layout.new_item_product_horizontal),
                    baseFragment,
                    productCallBack,
                    builder
                )
            }
            // The vendor, wish-list and review holders inflate their bindings with attachToRoot
            // false and share the ExploreListener, while product rows get the ProductListCallback
            // instead.
            Type.VENDOR.ordinal -> VendorViewHolder(
                HomeItemVendorBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), callBack
            )
            Type.LOADING.ordinal -> {
                LoadingViewHolder(parent.inflate(2131558726))
            }
            Type.WISH_LIST.ordinal -> {
                WishListViewHolder(
                    ItemWishlistExploreBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    ), callBack
                )
            }
            Type.USEFUL_REVIEW.ordinal -> {
                ExploreReviewHolder(
                    ItemReviewExploreBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    callBack,
                    false
                )
            }
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * The ordinals are the view type ints, and this order differs from ExploreAdapter.Type: here
     * EMPTY is 0, while there LOADING is 0. A view type value from one adapter therefore means
     * something else in the other.
     */
    enum class Type {
        EMPTY, LOADING, PRODUCT, VENDOR, WISH_LIST, USEFUL_REVIEW
    }

    /**
     * Runs the base behaviour first, then lets product holders react to leaving the screen. The
     * safe cast skips every other holder type.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as? NewProductViewHolder)?.onDetachFromView()
    }
}
