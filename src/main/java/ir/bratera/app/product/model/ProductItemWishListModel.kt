/*
 * Data class whose only value is a WishListProductAdapter, fixed at construction.
 */
package ir.bratera.app.product.model

import ir.bratera.app.product.feature.wishlist.adapter.WishListProductAdapter

data class ProductItemWishListModel(
    val adapter: WishListProductAdapter
)
