/*
 * Gson model of a user who owns a listing. It is used by both Listing and Listings, and every
 * field is nullable with an empty or zero default.
 */
package ir.bratera.app.wishlist.model

import com.google.gson.annotations.SerializedName

data class Owner(
    @SerializedName("hash_id")
    val hashId: String? = "",
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("username")
    val username: String? = "",
    @SerializedName("avatar")
    val avatar: String? = "",
    @SerializedName("name")
    val name: String? = ""
)
