/*
 * Gson maps a listing summary here; every field has a default, so missing keys keep their defaults
 * while explicit JSON nulls yield null.
 */
package ir.bratera.app.wishlist.model

import com.google.gson.annotations.SerializedName

data class Listing(
    @SerializedName("is_public")
    val isPublic: Boolean? = false,
    @SerializedName("owner")
    val owner: Owner? = Owner(),
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("id")
    val id: Int? = 0
)
