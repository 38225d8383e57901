/*
 * Tracks auth_password_login_clicked; its only Gson field, login_method, defaults to "password".
 */
package com.bratera.app.feature.registration.event.model

import com.bratera.app.tracker.domain.model.StructuredEvent
import com.google.gson.annotations.SerializedName

data class EventAuthLoginByPasswordClicked(
    @SerializedName("login_method")
    val loginMethod: String = "password",
) : StructuredEvent("auth_password_login_clicked")
