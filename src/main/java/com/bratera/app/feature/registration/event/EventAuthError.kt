/*
 * Carries a single error message string, which Gson maps to the JSON key error_message.
 */
package com.bratera.app.feature.registration.event

import com.google.gson.annotations.SerializedName

data class EventAuthError(
    @SerializedName("error_message")
    var errorMessage:String=""
)
