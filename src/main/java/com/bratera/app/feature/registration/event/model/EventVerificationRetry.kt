/*
 * Passes "verification_retry" to StructuredEvent; mobile and comesFrom, keyed mobile and
 * comes_from, are mutable and default to empty strings.
 */
package com.bratera.app.feature.registration.event.model

import com.bratera.app.tracker.domain.model.StructuredEvent
import com.google.gson.annotations.SerializedName

data class EventVerificationRetry(
    @SerializedName("mobile")
    var mobile: String = "",
    @SerializedName("comes_from")
    var comesFrom: String = ""
) : StructuredEvent("verification_retry")
