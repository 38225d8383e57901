/*
 * Passes "auth_verified" to StructuredEvent; its mutable mobile field defaults to an empty string.
 */
package com.bratera.app.feature.registration.event.model

import com.bratera.app.tracker.domain.model.StructuredEvent
import com.google.gson.annotations.SerializedName

data class EventAuthVerified(
    @SerializedName("mobile")
    var mobile: String = ""
) : StructuredEvent("auth_verified")
