/*
 * Single-method contract for handing one order item to a listener.
 */
package ir.bratera.app.purchase.problem.callback

import ir.bratera.app.purchase.problem.model.OrderItemsResult

interface OrderItemsCallBack {
    fun showOrderItems(order: OrderItemsResult.OrderItem)
}
