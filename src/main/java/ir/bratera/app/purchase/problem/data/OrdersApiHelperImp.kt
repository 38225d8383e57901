/*
 * Fulfils the orders fetch by delegating straight to the injected Retrofit service.
 */
package ir.bratera.app.purchase.problem.data

import ir.bratera.app.purchase.problem.model.OrderItemsResponse

import javax.inject.Inject

class OrdersApiHelperImp @Inject constructor(var apiService: OrdersService) : OrdersApiHelper {
    override suspend fun getPostedProcessingOrders(limit: Int, offset: Int): OrderItemsResponse {
        // Arguments pass through unchanged, and any exception from the call reaches the caller.
        return apiService.getPostedProcessingOrders(limit, offset)
    }
}
