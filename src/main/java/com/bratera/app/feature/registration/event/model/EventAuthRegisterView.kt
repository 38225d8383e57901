/*
 * Gson model keyed mobile and comes_from. Both fields default to empty strings.
 */
package com.bratera.app.feature.registration.event.model

import com.google.gson.annotations.SerializedName

data class EventAuthRegisterView(
    @SerializedName("mobile")
    var mobile: String = "",
    @SerializedName("comes_from")
    var comesFrom: String = "",
)
