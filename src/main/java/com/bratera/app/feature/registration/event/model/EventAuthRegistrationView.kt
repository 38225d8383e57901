/*
 * Holds mobile and comes_from for auth_register_view; both are mutable and start empty, so callers
 * may set them after construction.
 */
package com.bratera.app.feature.registration.event.model

import com.bratera.app.tracker.domain.model.StructuredEvent
import com.google.gson.annotations.SerializedName

data class EventAuthRegistrationView(
    @SerializedName("mobile")
    var mobile: String = "",
    @SerializedName("comes_from")
    var comesFrom: String = ""
) : StructuredEvent("auth_register_view")
