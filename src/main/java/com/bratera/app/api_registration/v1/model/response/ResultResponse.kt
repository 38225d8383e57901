package com.bratera.app.api_registration.v1.model.response

import com.google.gson.annotations.SerializedName

/** A yes/no reply, e.g. whether a mobile number is registered. */
data class ResultResponse(
    @SerializedName("result")
    val result: Boolean,
)
