/*
 * Gson-parsed vendor record linking its identifier and numeric id to an Owner.
 */
package ir.bratera.app.cart.basket.model.nextcart

import com.google.gson.annotations.SerializedName

data class Vendor(
    @SerializedName("identifier")
    val identifier: String,
    val id: Long,
    val owner: Owner
)
