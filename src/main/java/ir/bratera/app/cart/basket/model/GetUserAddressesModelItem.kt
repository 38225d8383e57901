/*
 * Maps a user address entry from JSON keys such as postal_code onto properties through Gson, and
 * makes it and its nested types Parcelable for Android bundles.
 */
package ir.bratera.app.cart.basket.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable implementation from the constructor properties.
 */
@Parcelize
data class GetUserAddressesModelItem(
    @SerializedName("address")
    val address: String,
    @SerializedName("city")
    val city: City,
    @SerializedName("name")
    val name: String,
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("tel")
    val tel: String,
    @SerializedName("id")
    val id: Long,
    @SerializedName("postal_code")
    val postalCode: String,
    @SerializedName("is_default")
    val isDefault: Boolean
) : Parcelable {
    /**
     * The parent is typed as GetNewBasketModel.Province, not the Province nested below.
     */
    @Parcelize
    data class City(
        @SerializedName("parent")
        val parent: GetNewBasketModel.Province,
        @SerializedName("id")
        val id: Int,
        @SerializedName("title")
        val title: String
    ):Parcelable

    /**
     * Every field defaults to null, so this Province can be built with no arguments.
     */
    @Parcelize
    data class Province(
        @SerializedName("parent")
        val parent: GetNewBasketModel.Province? = null,
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("title")
        val title: String? = null
    ):Parcelable
}
