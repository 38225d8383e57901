/*
 * Shows a horizontal list of wishlist products inside the product page, using an adapter supplied
 * through the item's data. When data is present, bind shows the section and hooks up the inner
 * RecyclerView. Without data, the whole section is hidden.
 */
package ir.bratera.app.product.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.uikit.extension.gone
import ir.bratera.app.common.extension.horizontalLinearLayoutManager
import com.bratera.app.feature_wishlist.extensions.onLoadMore
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.databinding.ProductsWishListViewHolderBinding
import ir.bratera.app.product.call.ProductListener
import ir.bratera.app.product.model.ProductItemDataModel
import ir.bratera.app.product.model.ProductItemWishListModel

class ProductWishListViewHolder(val binding: ProductsWishListViewHolderBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * This runs on every bind. It sets a horizontal layout manager, turns off nested scrolling
     * inside the outer list, attaches the given adapter, and calls onLoadMoreWishList when the
     * inner list asks for more.
     */
    private fun setRecyclerView(recAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>, listener: ProductListener?) {
        binding.relatedRecyclerview.apply {
            horizontalLinearLayoutManager(context)
            isNestedScrollingEnabled = false
            adapter = recAdapter
            onLoadMore {
                listener?.onLoadMoreWishList()
            }
        }

    }

    fun bind(itemDataModel: ProductItemDataModel) {
        if (itemDataModel.data != null) {
            binding.wishListLayout.visible()
            binding.wishlistLoading.gone()
            // Non-null data must be a ProductItemWishListModel, or this cast throws.
            val dataModel = itemDataModel.data as ProductItemWishListModel
            setRecyclerView(dataModel.adapter, itemDataModel.listener)
        } else {
            // The loading view is hidden here too, so with no data the section takes no visible
            // space.
            binding.wishlistLoading.gone()
            binding.wishListLayout.gone()
        }
    }

}
