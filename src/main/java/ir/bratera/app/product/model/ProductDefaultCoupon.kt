/*
 * Holds a coupon's nullable id, title and code, all of which can be reassigned.
 */
package ir.bratera.app.product.model

data class ProductDefaultCoupon(
    var id : String?,
    var title: String?,
    var code: String?,
)
