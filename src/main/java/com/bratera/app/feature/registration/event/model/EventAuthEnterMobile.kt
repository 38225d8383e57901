/*
 * Holds a mobile number and comes_from value for the auth_enter_mobile StructuredEvent; both
 * fields are mutable and start empty.
 */
package com.bratera.app.feature.registration.event.model

import com.bratera.app.tracker.domain.model.StructuredEvent
import com.google.gson.annotations.SerializedName

data class EventAuthEnterMobile(
    @SerializedName("mobile")
    var mobile: String = "",
    @SerializedName("comes_from")
    var comesFrom: String = ""
) : StructuredEvent("auth_enter_mobile")
