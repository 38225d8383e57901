/*
 * Binds one liked product row: it loads the product photo into the image view and turns taps on
 * the image into onProductClick calls with the product id.
 */
package com.bratera.app.feature_wishlist.presentation.likeProduct

import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.common.features.old.utils.GlideHelper
import com.bratera.app.feature.wishlist.databinding.ItemLikedProductBinding
import com.bratera.app.feature_wishlist.presentation.wishlist_product.model.WishlistProductsUIModel

class LikeProductsViewHolder(
    private val binding: ItemLikedProductBinding,
    private val onProductClick: (id: Long) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(product: WishlistProductsUIModel.Product) {
        product.apply {
            // A new GlideHelper is created from the row's context on every bind.
            GlideHelper(itemView.context).imageNormal(
                photoUrl,
                binding.imgProduct,
                true,
            )

            // The click listener is set again on each bind, so a recycled row reports the product
            // it currently shows.
            binding.imgProduct.setOnClickListener {
                // When id is null the tap is ignored; otherwise the id is converted to Long and
                // passed to the callback.
                id?.toLong()?.let { productId -> onProductClick.invoke(productId) }
            }
        }
    }
}
