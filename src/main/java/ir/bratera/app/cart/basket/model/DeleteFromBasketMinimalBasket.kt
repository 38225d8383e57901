/*
 * Carries the basket's money totals, read by Gson from snake_case keys and passed between
 * components as a Parcelable.
 */
package ir.bratera.app.cart.basket.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Each total defaults to null, so callers must handle any amount that is absent.
 */
@Parcelize
data class DeleteFromBasketMinimalBasket(
    @SerializedName("basket_total_amount")
    val basketTotalAmount: Int? = null,

    @SerializedName("credit_amount")
    val creditAmount: Int? = null,

    @SerializedName("payable_amount")
    val payableAmount: Int? = null,

    @SerializedName("coupon_discount")
    val couponDiscount: Int? = null
): Parcelable
