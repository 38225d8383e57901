/*
 * Tracks auth_forgot_password_clicked; its only Gson field, login_method, defaults to "password".
 */
package com.bratera.app.feature.registration.event.model

import com.bratera.app.tracker.domain.model.StructuredEvent
import com.google.gson.annotations.SerializedName

data class EventAuthForgotPasswordClicked(
    @SerializedName("login_method")
    val loginMethod: String = "password",
) : StructuredEvent("auth_forgot_password_clicked")
