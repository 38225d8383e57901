/*
 * Summarises a basket by item count, total items price and id, read by Gson and passed as a
 * Parcelable.
 */
package ir.bratera.app.cart.basket.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DeleteFromBasketLightModel (
    @SerializedName("item_count") val itemCount: Int,
    @SerializedName("total_items_price") val totalItemsPrice: Int,
    @SerializedName("id") val id: Int
) : Parcelable
