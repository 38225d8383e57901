/*
 * Gson record with the same two keys and empty defaults as EventCreateWishList.
 */
package com.bratera.app.feature_wishlist.event

import com.google.gson.annotations.SerializedName

data class EventWishListCreated(
    @SerializedName("UserId")
    var userId: String = "",
    @SerializedName("action")
    var action: String = ""
)
