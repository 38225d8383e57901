/*
 * Gson payload recording login progress as email, mobile, fragment and step strings under
 * capitalised keys.
 */
package com.bratera.app.feature.registration.event

import com.google.gson.annotations.SerializedName

data class EventLoginStep(
    @SerializedName("Email")
    var email: String = "",
    @SerializedName("Mobile")
    var mobile: String = "",
    @SerializedName("Fragment")
    var fragment: String = "",
    @SerializedName("Step")
    var step: String = ""
)
