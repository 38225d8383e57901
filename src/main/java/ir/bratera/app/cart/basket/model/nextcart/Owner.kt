/*
 * Gson-parsed owner record pairing an Avatar with ids and names; the JSON key hash_id fills
 * hashId.
 */
package ir.bratera.app.cart.basket.model.nextcart

import com.google.gson.annotations.SerializedName

data class Owner(
    val avatar: Avatar,
    @SerializedName("hash_id")
    val hashId: String,
    val id: Long,
    val name: String,
    val username: String
)
