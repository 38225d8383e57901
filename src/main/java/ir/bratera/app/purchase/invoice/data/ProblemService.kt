/*
 * Retrofit declaration of the one problem-items endpoint, shared by open and resolved queries
 * through the resolve flag.
 */
package ir.bratera.app.purchase.invoice.data

import ir.bratera.app.purchase.invoice.model.GetSubmittedProblemItemsModel

import retrofit2.http.GET
import retrofit2.http.Query

interface ProblemService {
    companion object {

        private const val orderProcessingUrl = "https://order-processing.marketplace.example"
        private const val userOrderProcessingUrl = "$orderProcessingUrl/v1/user"
    }

    /**
     * The path is absolute, built from the companion constants, and limit and offset are sent as
     * query parameters for paging.
     */
    @GET("$userOrderProcessingUrl/items/problem")
    suspend fun getProblemSubmittedItems(
        @Query("resolve") resolve: Boolean,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        ): GetSubmittedProblemItemsModel?


}
