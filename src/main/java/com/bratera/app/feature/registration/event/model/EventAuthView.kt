/*
 * Passes "auth_view" to StructuredEvent with one mutable type field, empty unless set.
 */
package com.bratera.app.feature.registration.event.model

import com.bratera.app.tracker.domain.model.StructuredEvent
import com.google.gson.annotations.SerializedName

data class EventAuthView(
    @SerializedName("type")
    var type: String = ""
) : StructuredEvent("auth_view")
