/*
 * Has the same two Gson-mapped string fields as its sibling payloads, and its equality compares
 * both fields.
 */
package com.bratera.app.feature.registration.event

import com.google.gson.annotations.SerializedName

data class EventAuthVerifyed(
    @SerializedName("mobile")
    var mobile: String = "",
    @SerializedName("comes_from")
    var comesFrom: String = ""
)
