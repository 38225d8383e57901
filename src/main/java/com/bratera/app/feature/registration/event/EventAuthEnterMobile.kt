/*
 * Holds a mobile number string and a comes_from string, which Gson reads and writes under
 * snake_case JSON keys.
 */
package com.bratera.app.feature.registration.event

import com.google.gson.annotations.SerializedName

data class EventAuthEnterMobile(
    @SerializedName("mobile")
    var mobile: String = "",
    @SerializedName("comes_from")
    var comesFrom: String = ""
)
