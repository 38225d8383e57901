/*
 * Click callbacks that wish-list rows raise, with empty default bodies so an implementer overrides
 * only what it needs. Two nested listener types cover editing a list and reporting product add or
 * remove state.
 */
package ir.bratera.app.wishlist.fragment.wishlist.callback

import ir.bratera.app.wishlist.model.Listings

interface WishListListener {
    fun onWishListClicked(wishList: Listings) {

    }

    fun onWishListShareClicked(wishList: Listings) {

    }
    /**
     * Raised by the compact row with the position read when the tap happens.
     */
    fun onWishListItemClick(wishList: Listings, position: Int){

    }

    /**
     * Raised by the full row's more icon with the position it was last bound at.
     */
    fun onDeleteOrEditClicked(wishList: Listings,position: Int) {

    }


    interface EditListener{
        fun onEditClicked(title:String,isPublic:Boolean)
    }

    /**
     * Being a fun interface, it can be supplied as a lambda.
     */
    fun interface ProductStateListener {
        fun onProductStateWishList(wishListId: List<Int>, state: State)
        enum class State {
            ADD,
            REMOVE
        }
    }

}
