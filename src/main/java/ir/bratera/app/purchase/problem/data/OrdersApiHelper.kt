/*
 * Abstraction for fetching one page of posted processing orders by limit and offset.
 */
package ir.bratera.app.purchase.problem.data

import ir.bratera.app.purchase.problem.model.OrderItemsResponse

interface OrdersApiHelper {

    suspend fun getPostedProcessingOrders(limit: Int, offset: Int): OrderItemsResponse
}
