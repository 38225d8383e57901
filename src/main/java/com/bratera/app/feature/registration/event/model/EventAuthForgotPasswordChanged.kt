/*
 * Records the mobile number and user id for forgot_password_changed; both are required, with no
 * defaults.
 */
package com.bratera.app.feature.registration.event.model

import com.bratera.app.tracker.domain.model.StructuredEvent
import com.google.gson.annotations.SerializedName

data class EventAuthForgotPasswordChanged(
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("user_id")
    val userId: Long,
) : StructuredEvent("forgot_password_changed")
