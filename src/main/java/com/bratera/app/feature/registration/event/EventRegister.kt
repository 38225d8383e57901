/*
 * Gson payload carrying a phone number under the key "UserPhoneNumber".
 */
package com.bratera.app.feature.registration.event

import com.google.gson.annotations.SerializedName

data class EventRegister(
    @SerializedName("UserPhoneNumber")
    var userPhoneNumber: String = ""
)
