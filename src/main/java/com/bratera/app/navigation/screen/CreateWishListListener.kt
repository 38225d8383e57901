/*
 * Callback interface whose implementers handle a back click and receive an Int wish-list id.
 */
package com.bratera.app.navigation.screen

interface CreateWishListListener {
    fun backButtonClicked()
    fun wishListCreatedAndProductAdded(wishListID: Int)
}
