/*
 * Gson reads the JSON "data" field into the Boolean isSuccess.
 */
package com.bratera.app.api.chat.v2.model.response

import com.google.gson.annotations.SerializedName

data class ConfirmApprovalsResponse(
    @SerializedName("data")
    val isSuccess: Boolean
)
