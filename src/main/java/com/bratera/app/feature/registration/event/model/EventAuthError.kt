/*
 * Carries one error message for the sign_in_sign_up_error StructuredEvent, given directly or taken
 * from a ViewError by the secondary constructor.
 */
package com.bratera.app.feature.registration.event.model

import com.bratera.app.common.features.ViewError
import com.bratera.app.tracker.domain.model.StructuredEvent
import com.google.gson.annotations.SerializedName

data class EventAuthError(
    @SerializedName("error_message")
    var errorMessage: String = ""
) : StructuredEvent("sign_in_sign_up_error") {

    companion object {
        private const val INTERNET_ERROR = "internet error"
    }

    /**
     * This when has no else branch, so every ViewError case must be matched here for it to
     * compile; an API error supplies its own message.
     */
    constructor(viewError: ViewError) : this(
        when (viewError) {
            is ViewError.API -> viewError.message
            ViewError.NoNetworkConnection -> INTERNET_ERROR
        },
    )
}
