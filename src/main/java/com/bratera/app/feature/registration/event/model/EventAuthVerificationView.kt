/*
 * Passes "auth_verification_view" to StructuredEvent; mobile defaults to an empty string and,
 * being a var, can be set after construction.
 */
package com.bratera.app.feature.registration.event.model

import com.bratera.app.tracker.domain.model.StructuredEvent
import com.google.gson.annotations.SerializedName

data class EventAuthVerificationView(
    @SerializedName("mobile")
    var mobile: String = ""
) : StructuredEvent("auth_verification_view")
