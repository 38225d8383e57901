/*
 * Pairs a vendor id with an order id, and both are required.
 */
package ir.bratera.app.purchase.order.model

data class PresentationSetSatisfiedModel(
  val vendorId: Int,
  val orderId: Int
)
