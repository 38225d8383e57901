/*
 * Callback contract for opening a wish list or sharing it, keyed by id.
 */
package ir.bratera.app.product.feature.wishlist.listener

interface ProductWishListListener {
    fun onListClicked(wishListId: Int, wishListName: String?, wishListOwnerHashId: String?)
    fun onShareClicked(wishListId: Int, wishListName: String?)
}
