/*
 * Wraps a single Boolean result in an immutable data class.
 */
package ir.bratera.app.purchase.order.model

data class CanCancelItemsModel(val result: Boolean)
