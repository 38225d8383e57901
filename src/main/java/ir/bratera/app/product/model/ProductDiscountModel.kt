/*
 * Pairs an optional default coupon with a list of per-vendor discounts.
 */
package ir.bratera.app.product.model

data class ProductDiscountModel(
    val defaultCouponModel: CouponModel?,
    val vendorDiscounts: List<ProductVendorDiscountModel>
)
