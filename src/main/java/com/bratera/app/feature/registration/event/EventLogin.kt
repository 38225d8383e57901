/*
 * Gson payload carrying a mobile number under the JSON key "mobileNumber".
 */
package com.bratera.app.feature.registration.event

import com.google.gson.annotations.SerializedName

data class EventLogin(
    @SerializedName("mobileNumber")
    var mobileNumber: String = ""
)
