/*
 * Parcelable coupon holding a code and its display title.
 */
package ir.bratera.app.product.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CouponModel(
    var couponCode: String,
    var title: String
) : Parcelable
