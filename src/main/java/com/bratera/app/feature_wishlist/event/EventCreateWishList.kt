/*
 * Gson record of a user id and action string, both defaulting to empty.
 */
package com.bratera.app.feature_wishlist.event

import com.google.gson.annotations.SerializedName

data class EventCreateWishList(
    @SerializedName("UserId")
    var userId: String = "",
    @SerializedName("action")
    var action: String = ""
)
