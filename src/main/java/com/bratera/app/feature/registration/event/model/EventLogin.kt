/*
 * Has the same three required fields and Gson keys as the sign-up event, but passes "login" to
 * StructuredEvent.
 */
package com.bratera.app.feature.registration.event.model

import com.bratera.app.tracker.domain.model.StructuredEvent
import com.google.gson.annotations.SerializedName

data class EventLogin(
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("user_id")
    val userId: Long,
    @SerializedName("name")
    val name: String
) : StructuredEvent("login")
