/*
 * Holds the same two strings, mobile and comes_from, as the mobile-entry payload, and both default
 * to empty.
 */
package com.bratera.app.feature.registration.event

import com.google.gson.annotations.SerializedName

data class EventAuthOtpRequestSuccess(
    @SerializedName("mobile")
    var mobile: String = "",
    @SerializedName("comes_from")
    var comesFrom: String = ""
)
