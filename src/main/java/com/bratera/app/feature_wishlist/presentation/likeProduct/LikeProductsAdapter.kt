/*
 * Fills a RecyclerView with liked products. Each row is inflated from ItemLikedProductBinding and
 * wrapped in a LikeProductsViewHolder that carries the click callback. The holder is then bound to
 * the item that BaseAdapter's getItem returns for that position.
 */
package com.bratera.app.feature_wishlist.presentation.likeProduct

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.common.features.old.BaseAdapter
import com.bratera.app.feature.wishlist.databinding.ItemLikedProductBinding
import com.bratera.app.feature_wishlist.presentation.wishlist_product.model.WishlistProductsUIModel

class LikeProductsAdapter(private val onProductClick: (id: Long) -> Unit) : BaseAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemLikedProductBinding = ItemLikedProductBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        // Every holder gets the same onProductClick callback, which is called with a product id.
        return LikeProductsViewHolder(binding, onProductClick)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as LikeProductsViewHolder).apply {
            // The cast expects every item to be a WishlistProductsUIModel.Product; any other item
            // type throws a ClassCastException.
            bind(getItem(position) as WishlistProductsUIModel.Product)
        }
    }
}
