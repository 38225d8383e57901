/*
 * Holds address fields that Gson serializes under snake_case keys, with the city id as an integer,
 * unlike the string id in `ChangeAddressSummaryBody`.
 */
package ir.bratera.app.cart.basket.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code, so an instance can be placed in a Bundle or Intent.
 */
@Parcelize
data class CreateAddressBody(
    @SerializedName("address")
    val address: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("tel")
    val tel: String,
    @SerializedName("postal_code")
    val postalCode: String,
    @SerializedName("city_id")
    val cityId: Int
): Parcelable
