/*
 * Declares the Retrofit endpoints of the wish-list API, version 2: the likes of one product, paged
 * by limit and offset, and the shelves of one vendor, filtered by a free-form query map. Both are
 * suspend functions, so they must be called from a coroutine, and each returns its model wrapped
 * in DataWrapper.
 */
package com.bratera.app.api.list.v2.service

import com.bratera.app.api.list.v2.model.GetProductLikesResponseModel
import com.bratera.app.api.list.v2.model.GetVendorShelvesResponseModel
import com.bratera.app.common.DataWrapper

import java.util.HashMap

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit builds the implementation at runtime from these annotations when Retrofit.create is
 * called on this interface.
 */
interface WishListApiV2Service {

    companion object {
        /**
         * This is a full URL, so Retrofit uses it as is and ignores the base URL of the Retrofit
         * instance. It must be a const because annotation arguments have to be compile-time
         * constants.
         */
        private const val BASE_URL = "https://list.market.example/api_v2.0"
    }

    //---------------------------------------- Likes --------------------------------------------------------------
    @GET("$BASE_URL/product/{productId}/wishlists")
    suspend fun getProductLikes(
        @Path("productId") productId: Long,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): DataWrapper<GetProductLikesResponseModel>

    //---------------------------------------- Vendor Shelves -----------------------------------------------------
    @GET("$BASE_URL/vendor/{vendorHashId}/shelves")
    suspend fun getVendorShelves(
        @Path("vendorHashId") vendorHashId: String,
        @QueryMap params: HashMap<String, String>
    ): DataWrapper<GetVendorShelvesResponseModel>
}
