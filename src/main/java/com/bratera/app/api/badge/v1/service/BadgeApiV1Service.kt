/*
 * Declares the Retrofit contract for the badge backend: four suspend GET calls whose paths all
 * start with one absolute base URL, so the injected Retrofit's base URL is not used for them. Each
 * call fills path segments and query parameters from its arguments and returns the decoded body
 * wrapped in DataWrapper.
 */
package com.bratera.app.api.badge.v1.service

import com.bratera.app.api.badge.v1.model.response.GetLeaderBoardResponseModel
import com.bratera.app.api.badge.v1.model.response.GetProductBadgesResponseModel
import com.bratera.app.api.badge.v1.model.response.GetVendorAllBadgesResponseModel
import com.bratera.app.api.badge.v1.model.response.GetVendorBadgesResponseModel
import com.bratera.app.common.DataWrapper
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface BadgeApiV1Service {

    /**
     * Retrofit leaves out a query parameter whose value is null, so passing null for both ids
     * requests just /product/{product_id}/badges.
     */
    @GET("$BASE_URL/product/{product_id}/badges")
    suspend fun getProductBadgesV1(
        @Path("product_id") productId: Long,
        @Query("vendor_id") vendorId: Long?,
        @Query("category_id") categoryId: Long?
    ): DataWrapper<GetProductBadgesResponseModel>

    /**
     * When callers omit badgePage, "product_page" is sent; unlike the other calls, this one
     * returns a list of models.
     */
    @GET("$BASE_URL/vendor/{vendor_id}/badges")
    suspend fun getVendorBadges(
        @Path("vendor_id") vendorId: Long,
        @Query("page") badgePage: String = "product_page"
    ): DataWrapper<List<GetVendorBadgesResponseModel>>

    /**
     * page has no default here, so every caller must choose it.
     */
    @GET("$BASE_URL/vendor/{vendor_id}/all-badges")
    suspend fun getVendorAllBadges(
        @Path("vendor_id") vendorId: Long,
        @Query("page") page: String
    ): DataWrapper<GetVendorAllBadgesResponseModel>

    /**
     * limit and offset are sent unchanged as query parameters.
     */
    @GET("$BASE_URL/leaderboard/{leaderboard_id}")
    suspend fun getLeaderBoardV1(
        @Path("leaderboard_id") leaderboardId: Long,
        @Query("limit") limit: Long,
        @Query("offset") offset: Long
    ): DataWrapper<GetLeaderBoardResponseModel>

    companion object {
        // Must stay a const val, because annotation arguments need compile-time constants.
        private const val BASE_URL = "https://badge.shop.example/api_v1.0"
    }
}
