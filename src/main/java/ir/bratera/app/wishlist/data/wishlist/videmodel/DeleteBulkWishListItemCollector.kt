/*
 * Emits exactly one Resource per call for a bulk delete. An empty ID list yields success with an
 * empty DataWishList without calling the repository.
 */
package ir.bratera.app.wishlist.data.wishlist.videmodel

import ir.bratera.app.common.base.Resource
import ir.bratera.app.wishlist.model.DataWishList

import kotlinx.coroutines.flow.FlowCollector

suspend inline fun FlowCollector<Resource<DataWishList>>.deleteBulkWishListItemCollector(
    wishListIds: List<Int>,
    model: WishListViewModel,
    productID: Int,
) {
    try {
        if (wishListIds.isEmpty()) {
            emit(Resource.success(DataWishList()))
        } else {
            val response = model.repository.deleteBulkItemFromWishList(wishListIds, productID)
            // Success requires deleteWishlistsItem to be exactly true; a null response, null data
            // or false emits "Error".
            if (response?.data?.deleteWishlistsItem == true) emit(Resource.success(response))
            else emit(Resource.error(data = null, message = "Error"))
        }
    } catch (e: Exception) {
        emit(Resource.error(data = null, message = e.message!!))
    }
}
