/*
 * Response of the push-status check, read by Gson from the is_unsubscribed field.
 */
package com.bratera.api.automation.v1.service.model

import com.google.gson.annotations.SerializedName

data class CheckFcmStatusResponseModel(
    @SerializedName(
        "is_unsubscribed"
    ) val isUnsubscribed: Boolean
)
