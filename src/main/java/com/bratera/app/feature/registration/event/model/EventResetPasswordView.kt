/*
 * Passes "reset_password_view" to StructuredEvent; its one read-only field, keyed login_method, is
 * "password" unless another value is given.
 */
package com.bratera.app.feature.registration.event.model

import com.bratera.app.tracker.domain.model.StructuredEvent
import com.google.gson.annotations.SerializedName

data class EventResetPasswordView(
    @SerializedName("login_method") val loginMethod: String = "password"
) : StructuredEvent("reset_password_view")
