/*
 * Declares Retrofit suspend calls for reviews of a user, a product or a vendor, a product's review
 * history, and reviews with photos. None has a fixed path: each takes the full address through
 * @Url, which replaces the base URL, so the caller must build it, including any id. All send
 * limit, and all but the photo call also send offset.
 */
package com.bratera.app.api.review.v3.service

import com.bratera.app.api.review.v3.model.response.GetProductReviewHistoryResponseModel
import com.bratera.app.api.review.v3.model.response.GetProductReviewsResponseModel
import com.bratera.app.api.review.v3.model.response.GetReviewsWithPhotoResponseModel
import com.bratera.app.api.review.v3.model.response.GetUserReviewsResponseModel
import com.bratera.app.api.review.v3.model.response.GetVendorReviewsResponseModel
import com.bratera.app.common.DataWrapper
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface ReviewApiV3Service {

    /**
     * sort_by is sent as given and has_description as true or false; the product and vendor calls
     * below use the same parameters.
     */
    @GET
    suspend fun getUserReviews(
        @Url url:String,
        @Query(value = "limit") limit: Int,
        @Query(value = "offset") offset: Int,
        @Query(value = "sort_by") sortBy: String,
        @Query(value = "has_description") hasDescription: Boolean,
    ): DataWrapper<GetUserReviewsResponseModel>

    @GET
    suspend fun getProductReviews(
        @Url url:String,
        @Query(value = "limit") limit: Int,
        @Query(value = "offset") offset: Int,
        @Query(value = "sort_by") sortBy: String,
        @Query(value = "has_description") hasDescription: Boolean,
    ): DataWrapper<GetProductReviewsResponseModel>

    /**
     * Unlike the three listing calls, no sort or description filter is sent for the history.
     */
    @GET
    suspend fun getProductReviewHistory(
        @Url url:String,
        @Query(value = "limit") limit: Int,
        @Query(value = "offset") offset: Int,
    ): DataWrapper<GetProductReviewHistoryResponseModel>

    @GET
    suspend fun getVendorReviews(
        @Url url:String,
        @Query(value = "limit") limit: Int,
        @Query(value = "offset") offset: Int,
        @Query(value = "sort_by") sortBy: String,
        @Query(value = "has_description") hasDescription: Boolean,
    ): DataWrapper<GetVendorReviewsResponseModel>

    /**
     * Takes only a limit; no offset is sent with this call.
     */
    @GET
    suspend fun getReviewsWithPhoto(
        @Url url:String,
        @Query(value = "limit") limit: Int,
    ): DataWrapper<GetReviewsWithPhotoResponseModel>

}
