/*
 * Gson payload with one user id under the capitalised key "UserId", which Gson matches
 * case-sensitively.
 */
package com.bratera.app.feature.registration.event

import com.google.gson.annotations.SerializedName

data class EventLogin2(
    @SerializedName("UserId")
    var userId: String = ""
)
