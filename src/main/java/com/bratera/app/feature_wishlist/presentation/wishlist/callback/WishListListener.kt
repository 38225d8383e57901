/*
 * Callbacks the wish-list holders fire on taps. Every outer method has an empty default body, so
 * an implementer overrides only what it needs.
 */
package com.bratera.app.feature_wishlist.presentation.wishlist.callback

import com.bratera.app.feature_wishlist.presentation.wishlist.model.WishListUIModel

interface WishListListener {
    fun onWishListClicked(wishList : WishListUIModel.Listings) {}

    fun onWishListShareClicked(wishList : WishListUIModel.Listings) {}

    fun onDeleteOrEditClicked(wishList : WishListUIModel.Listings, position: Int) {}

    fun onWishListItemClick(wishList : WishListUIModel.Listings, position: Int){}

    /**
     * Unlike the outer methods, onEditClicked has no default body and must be implemented.
     */
    interface EditListener{
        fun onEditClicked(title : String, isPublic : Boolean)
    }
}
