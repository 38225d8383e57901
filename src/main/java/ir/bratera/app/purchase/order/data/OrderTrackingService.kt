/*
 * Retrofit interface that gets an order's latest tracking status with a GET, sending order id,
 * tracking code and company id as query parameters; the absolute address overrides any base URL.
 */
package ir.bratera.app.purchase.order.data

import ir.bratera.app.purchase.order.model.OrderTrackingStatusModel
import retrofit2.http.GET
import retrofit2.http.Query

interface OrderTrackingService {
    @GET("https://logistic.shop.example/v1/tracking/last-status")
    suspend fun getOrderTrackingStatus(
        @Query("orderId") orderId: String,
        @Query("trackingCode") trackingCode: String,
        @Query("companyId") companyId: Int
    ): OrderTrackingStatusModel?
}
