/*
 * Declares Retrofit suspend calls to the review host: reviews for a list of item ids, and a paged
 * list of a user's unreviewed items.
 */
package com.bratera.app.api.review.v2.service

import com.bratera.app.api.review.v2.model.response.GetReviewsByIdResponseModel
import com.bratera.app.api.review.v2.model.response.GetUserUnreviewedResponse
import com.bratera.app.common.DataWrapper
import com.bratera.app.network.BaseHosts
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface ReviewApiV2Service {

    /**
     * An absolute address here overrides the Retrofit base URL; each id in the list is sent as its
     * own ids query parameter.
     */
    @GET("https://review.marketplace.example/api_v2.0/item/reviews")
    suspend fun getReviewsByID(
        @Query(value = "ids") invoiceItemIds: List<Long>,
    ): DataWrapper<GetReviewsByIdResponseModel>

    /**
     * Retrofit leaves product_id or item_ids out of the query when they are null.
     */
    @GET
    suspend fun getUserUnreviewed(
        @Url url: String = BaseHosts.reviewHost + "/api_v2.0/user/unreviewed",
        @Query(value = "product_id") productId: Int?,
        @Query(value = "item_ids") itemIds: List<Long>?,
        @Query(value = "limit") limit: Int,
        @Query(value = "offset") offset: Int,
    ): DataWrapper<GetUserUnreviewedResponse>

    companion object {
        private const val BASE_URL = "https://review.marketplace.example/api_v2.0"
    }

}
