/*
 * Wraps ApiHelper in suspend calls for wish lists, their items and reminder products, returning
 * each ApiHelper result unchanged. Most methods only forward their arguments, while create, single
 * add and bulk add/delete build their request body objects here. The injected helper is the only
 * state, so calls need no set order.
 */
package ir.bratera.app.wishlist.data.wishlist.repository

import com.google.gson.JsonObject

import ir.bratera.app.common.data.api.retrofit.ApiHelper
import ir.bratera.app.wishlist.model.AddItemToWishListBody
import ir.bratera.app.wishlist.model.AddItemToWishListBody2
import ir.bratera.app.wishlist.model.CreateWishListBody

import javax.inject.Inject

class WishListRepository @Inject constructor(private val apiHelper: ApiHelper) {

    suspend fun getWishList(
        userID: Int,
        size: Int,
        offset: Int,
        followList: Boolean,
    ) = apiHelper.getWishList(userID, size, offset, followList)

    suspend fun createWishList(
        title: String,
        isPublic: Boolean,
        productID: Int,
    ) = (apiHelper.createWishList(
        CreateWishListBody(title, productID, "", isPublic, false, 0)
    ))

    // The API takes the offset before the limit.
    suspend fun getIdsOfReminderProducts(limit: Int, offset: Int) =
        apiHelper.getIdsOfReminderProducts(offset, limit)


    suspend fun getReminderProducts(productIds: List<Int>) =
        apiHelper.getReminderProducts(productIds)

    suspend fun getSimilarWishListItem(wishListID: Int, params: JsonObject) =
        apiHelper.getSimilarWishListItem(wishListID, params)


    suspend fun deleteWishList(wishListID: Int) = apiHelper.deleteWishList(wishListID)

    suspend fun editWishList(
        wishListID: Int,
        wishListNewTitle: String,
        wishListIsPublic: Boolean,
    ) =
        apiHelper.editWishList(wishListID, wishListNewTitle, wishListIsPublic)

    suspend fun addWishListItem(
        wishListID: Int,
        productID: Int,
    ) =
        apiHelper.addWishListItem(wishListID, AddItemToWishListBody2(productID, wishListID))

    suspend fun deleteWishListItem(wishListID: Int, productID: Int) =
        apiHelper.deleteWishListItem(wishListID, productID)

    /**
     * One product is paired with the whole ID list in a single request body, and the delete below
     * reuses that same body type.
     */
    suspend fun addBulkItemInWishList(wishListIds: List<Int>, productID: Int) =
        apiHelper.addBulkItemInWishList(AddItemToWishListBody(productID, wishListIds))

    suspend fun deleteBulkItemFromWishList(wishListIds: List<Int>, productID: Int) =
        apiHelper.deleteBulkItemFromWishList(AddItemToWishListBody(productID, wishListIds))

    suspend fun getWishListItem(
        wishListID: Int,
        size: Int,
        offset: Int,
    ) =
        apiHelper.getWishListItem(wishListID, size, offset)

}
