/*
 * Gson-mapped owner record nesting an AvatarPayment and a CityPayment; hash_id maps to hashId, and
 * the other keys keep their names.
 */
package ir.bratera.app.groupbuy.payment.model

import com.google.gson.annotations.SerializedName

data class OwnerPayment(
    @SerializedName("avatar")
    val avatar: AvatarPayment,
    @SerializedName("city")
    val city: CityPayment,
    @SerializedName("hash_id")
    val hashId: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String
)
