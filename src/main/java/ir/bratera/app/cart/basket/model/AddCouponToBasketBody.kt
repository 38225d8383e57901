/*
 * Request body with one coupon code, which Gson writes under coupon_code.
 */
package ir.bratera.app.cart.basket.model

import com.google.gson.annotations.SerializedName

data class AddCouponToBasketBody(
    @SerializedName("coupon_code")
    val couponCode: String
)
