/*
 * Gson-mapped delivery address used in payment, with every server field nullable and a local
 * selection flag; implements java.io.Serializable so instances can be serialized whole.
 */
package ir.bratera.app.groupbuy.payment.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PaymentUserAddressItem(
    @SerializedName("address")
    val address: String?,
    @SerializedName("city")
    val city: City?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("mobile")
    val mobile: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("postal_code")
    val postalCode: String?,
    @SerializedName("tel")
    val tel: String?,
    var isSelected: Boolean = false
): Serializable
