/*
 * Describes a vendor as Gson decodes it from JSON, nesting city and owner records beside id,
 * identifier and title.
 */
package ir.bratera.app.groupbuy.payment.model

import com.google.gson.annotations.SerializedName

data class VendorPayment(
    @SerializedName("city")
    val city: CityPayment,
    @SerializedName("id")
    val id: Int,
    @SerializedName("identifier")
    val identifier: String,
    @SerializedName("owner")
    val owner: OwnerPayment,
    @SerializedName("title")
    val title: String
)
