/*
 * Holds the one view type that WishListProductAdapter applies to every non-loading row, DEFAULT
 * unless given.
 */
package com.bratera.app.feature_wishlist.presentation.wishlist_product

data class WishlistProductViewHolderBuilder(
    val viewType: ViewType = ViewType.DEFAULT
) {
    enum class ViewType {
        WISH_LIST, EMPTY_STATE, EMPTY, DEFAULT, LOADING
    }
}
