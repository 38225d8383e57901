/*
 * A delivery address as the server returns it, with city, contact details and postal code. The tel
 * field is typed Any, so Gson fills it with whatever JSON type arrives, such as a string, number
 * or null.
 */
package ir.bratera.app.groupbuy.payment.model

import com.google.gson.annotations.SerializedName

data class AddressPayment(
    @SerializedName("address")
    val address: String,
    @SerializedName("city")
    val city: CityPayment,
    @SerializedName("id")
    val id: Int,
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("postal_code")
    val postalCode: String,
    @SerializedName("tel")
    val tel: Any
)
