/*
 * Retrofit declaration of the version 1.3 list endpoints: creating, editing, deleting and paging
 * wish lists, adding and removing products one at a time or in bulk, and finding the lists that
 * hold a product. Each method is a suspend call whose reply arrives wrapped in DataWrapper.
 * Retrofit generates the implementation, so callers need a Retrofit instance with a converter that
 * can read these request and response models.
 */
package com.bratera.app.api.list.v1_3.service

import com.bratera.app.api.list.v1_3.model.request.AddBulkItemToWishListRequestModel
import com.bratera.app.api.list.v1_3.model.request.AddItemToWishListRequestModel
import com.bratera.app.api.list.v1_3.model.request.AddProductToWishListRequestModel
import com.bratera.app.api.list.v1_3.model.request.CreateWishListRequestModel
import com.bratera.app.api.list.v1_3.model.request.DeleteBulkItemToWishListRequestModel
import com.bratera.app.api.list.v1_3.model.response.AddBulkItemToWishListResponseModel
import com.bratera.app.api.list.v1_3.model.response.AddItemToWishListResponseModel
import com.bratera.app.api.list.v1_3.model.response.AddProductToWishListResponseModel
import com.bratera.app.api.list.v1_3.model.response.CreateWishListResponseModel
import com.bratera.app.api.list.v1_3.model.response.DeleteBulkItemToWishListResponseModel
import com.bratera.app.api.list.v1_3.model.response.DeleteItemFromWishListResponseModel
import com.bratera.app.api.list.v1_3.model.response.DeleteWishListResponseModel
import com.bratera.app.api.list.v1_3.model.response.EditWishListResponseModel
import com.bratera.app.api.list.v1_3.model.response.GetProductWishListIDsResponseModel
import com.bratera.app.api.list.v1_3.model.response.GetProductWishListsResponseModel
import com.bratera.app.api.list.v1_3.model.response.GetWishListItemResponseModel
import com.bratera.app.api.list.v1_3.model.response.GetWishListResponseModel
import com.bratera.app.common.DataWrapper
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface WishListApiV13Service {
    companion object{
        /**
         * Every route below embeds this absolute URL, so Retrofit sends these calls here whatever
         * base URL its builder was given. It must be a compile-time const to appear inside
         * annotation arguments.
         */
        private const val BASE_URL = "https://list.marketplace.example/api_v1.3"
    }
    /**
     * Pages by size and offset. The Boolean follow_list is sent as its true or false text.
     */
    @GET("$BASE_URL/wishlists")
    suspend fun getWishLists(
        @Query("user_id") userID: Long,
        @Query("size") size: Int,
        @Query("offset") offset: Long,
        @Query("follow_list") followList: Boolean
    ): DataWrapper<GetWishListResponseModel>

    @POST("$BASE_URL/wishlists")
    suspend fun createWishList(
        @Body request: CreateWishListRequestModel
    ): DataWrapper<CreateWishListResponseModel>

    /**
     * The new title and visibility travel as query parameters rather than a body. Both are
     * required, so a caller changing only one must still send the current value of the other.
     */
    @PUT("$BASE_URL/wishlists/{wishlist_id}")
    suspend fun editWishList(
        @Path("wishlist_id") wishListID: Long,
        @Query("wishlist_new_title") wishListNewTitle: String,
        @Query("is_public") wishListIsPublic: Boolean
    ): DataWrapper<EditWishListResponseModel>

    @DELETE("$BASE_URL/wishlists/{wishlist_id}")
    suspend fun deleteWishList(
        @Path("wishlist_id") wishListID: Long
    ): DataWrapper<DeleteWishListResponseModel>

    /**
     * No list id in the path; everything the server gets comes from the request body.
     */
    @POST("$BASE_URL/wishlists/default")
    suspend fun addProductToWishList(
        @Body request: AddProductToWishListRequestModel
    ): DataWrapper<AddProductToWishListResponseModel>

    @DELETE("$BASE_URL/wishlists/{wishlist_id}/items/{product_id}")
    suspend fun deleteWishListItem(
        @Path("wishlist_id") wishListID: Long,
        @Path("product_id") productID: Long
    ): DataWrapper<DeleteItemFromWishListResponseModel>

    /**
     * Unlike addProductToWishList, the target list is named in the path and the body carries the
     * item.
     */
    @POST("$BASE_URL/wishlists/{wishlist_id}/items")
    suspend fun addWishListItem(
        @Path("wishlist_id") listId: Long,
        @Body request: AddItemToWishListRequestModel
    ): DataWrapper<AddItemToWishListResponseModel>

    @GET("$BASE_URL/wishlists/{wishlist_id}")
    suspend fun getWishListItem(
        @Path("wishlist_id") wishListID: Long,
        @Query("size") size: Int,
        @Query("offset") offset: Long
    ): DataWrapper<GetWishListItemResponseModel>

    /**
     * A product id sits in the path slot other routes use for a list id. The /has-list suffix
     * keeps it from matching getWishListItem.
     */
    @GET("$BASE_URL/wishlists/{product_id}/has-list")
    suspend fun getProductWishListIDs(
        @Path("product_id") productId: Long,
    ): DataWrapper<GetProductWishListIDsResponseModel>

    /**
     * Pages by the last id already seen rather than by offset. The product id is a String here,
     * though it is a Long elsewhere in this interface.
     */
    @GET("$BASE_URL/product/{product_id}/wishlists")
    suspend fun getProductWishLists(
        @Path("product_id") productId: String,
        @Query("size") size: Int,
        @Query("last_id") lastId: Long,
    ): DataWrapper<GetProductWishListsResponseModel>

    @POST("$BASE_URL/wishlists/bulk")
    suspend fun addBulkItemInWishList(
        @Body request: AddBulkItemToWishListRequestModel
    ): DataWrapper<AddBulkItemToWishListResponseModel>

    @HTTP(method = "DELETE", path = "$BASE_URL/wishlists/bulk", hasBody = true)
    suspend fun deleteBulkItemFromWishList(
        @Body request: DeleteBulkItemToWishListRequestModel
    ): DataWrapper<DeleteBulkItemToWishListResponseModel>
}
