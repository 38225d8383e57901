/*
 * Receives the actions raised from a wishlist product row; WishListProductAdapter hands it to
 * every WishListProductViewHolder, and the position arguments let the receiver find the affected
 * row.
 */
package com.bratera.app.feature_wishlist.presentation.wishlist_product

import com.bratera.app.feature_wishlist.presentation.wishlist_product.model.WishlistProductsUIModel

interface WishListProductCallback {
    fun addToBasket(
        product: WishlistProductsUIModel.Product,
        addToCartState: ProductsWishListFragment.AddToCartState,
        bindingAdapterPosition: Int
    )

    fun moreOptionsClick(product: WishlistProductsUIModel.Product, listPosition: Int)

    fun reportProductFromCard(productId:Long)

    fun onProductRowClick(product : WishlistProductsUIModel.Product)

    fun  navigateToVendorDetails(vendorId :Long)
}
