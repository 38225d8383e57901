/*
 * Gson-mapped owner of a wish list, holding the avatar, display name, username and a hash id that
 * defaults to empty when built in code.
 */
package ir.bratera.app.product.feature.wishlist.model

import com.bratera.chat.data.api.model.chat.Avatar
import com.google.gson.annotations.SerializedName

data class Owner(
    @SerializedName("avatar")
    val avatar: Avatar,
    @SerializedName("name")
    val name: String,
    @SerializedName("username")
    val username: String,
    @SerializedName("hash_id")
    val hashId: String = ""
)
