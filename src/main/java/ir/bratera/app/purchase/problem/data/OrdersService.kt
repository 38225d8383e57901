/*
 * Retrofit definition of the paged posted-processing orders request.
 */
package ir.bratera.app.purchase.problem.data

import ir.bratera.app.purchase.problem.model.OrderItemsResponse

import retrofit2.http.GET
import retrofit2.http.Query

interface OrdersService {
    /**
     * The path is an absolute URL, so Retrofit uses it instead of any base URL; limit and offset
     * become query parameters.
     */
    @GET(orderProcessingUrl + "/v1/user/orders/posted/processing")
    suspend fun getPostedProcessingOrders(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): OrderItemsResponse

    companion object {
        private const val orderProcessingUrl = "https://order-processing.marketplace.example"
        private const val userOrderProcessingUrl = "$orderProcessingUrl/v1/user"
    }
}
