/*
 * Tracks login_after_change_password with a required mobile number, while login_method defaults to
 * "password" unless the caller overrides it.
 */
package com.bratera.app.feature.registration.event.model

import com.bratera.app.tracker.domain.model.StructuredEvent
import com.google.gson.annotations.SerializedName

data class EventAuthLoginAfterChangePassword(
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("login_method")
    val loginMethod: String = "password"
) : StructuredEvent("login_after_change_password")
