/*
 * Gson fills the basket id and item count; Parcelize generates the Parcelable code so it can
 * travel in a Bundle.
 */
package ir.bratera.app.cart.basket.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class GetBasketSummaryModel(
    @SerializedName("item_count")
    val itemCount: Int,
    @SerializedName("id")
    val id: Int
) : Parcelable
