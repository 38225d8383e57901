/*
 * Passes "reset_password_verification_view" to StructuredEvent; the property mobile is written
 * under the key phone_number, and loginMethod defaults to "password".
 */
package com.bratera.app.feature.registration.event.model

import com.bratera.app.tracker.domain.model.StructuredEvent
import com.google.gson.annotations.SerializedName

data class EventResetPasswordVerificationView(
    @SerializedName("phone_number") val mobile: String = "",
    @SerializedName("login_method") val loginMethod: String = "password"
) : StructuredEvent("reset_password_verification_view")
