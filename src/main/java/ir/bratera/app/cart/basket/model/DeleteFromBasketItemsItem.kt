/*
 * Holds one basket line item as Gson reads it from snake_case JSON keys, and lets it pass between
 * Android components as a Parcelable.
 */
package ir.bratera.app.cart.basket.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable and defaults to null, so code reading a missing price, quantity or title
 * must handle null.
 */
@Parcelize
data class DeleteFromBasketItemsItem (
    @SerializedName("quantity")
    val quantity: Int? = null,

    @SerializedName("delivery_cost")
    val deliveryCost: Int? = null,

    @SerializedName("total_discount")
    val totalDiscount: Int? = null,

    @SerializedName("price")
    val price: Int? = null,

    @SerializedName("product_id")
    val productId: Int? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("payable_amount")
    val payableAmount: Int? = null

): Parcelable
