/*
 * Every field has an empty default, so Kotlin emits a no-arg constructor that Gson can use.
 */
package com.bratera.app.feature.registration.event

import com.google.gson.annotations.SerializedName

data class EventAuthRegisterView(
    @SerializedName("mobile")
    var mobile: String = "",
    @SerializedName("comes_from")
    var comesFrom: String = ""
)
