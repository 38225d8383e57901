/*
 * Wraps exactly one ProductDefaultCoupon, which here cannot be null.
 */
package ir.bratera.app.product.model

data class ProductDefaultCouponModel(val productDefaultCoupon: ProductDefaultCoupon)
