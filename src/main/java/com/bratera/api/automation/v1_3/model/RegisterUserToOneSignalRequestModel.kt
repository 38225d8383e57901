/*
 * Request body for registering a device with the push service through registerUserToOneSignalV13.
 * The tags field is a raw Gson JsonObject, so its keys are not fixed here and are written as
 * nested JSON.
 */
package com.bratera.api.automation.v1_3.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class RegisterUserToOneSignalRequestModel(
    @SerializedName("identifier") val identifier: String,
    @SerializedName("tags") val tags: JsonObject,
    @SerializedName("device_type") val deviceType: String,
    @SerializedName("game_version") val gameVersion: String,
    @SerializedName("device_model") val deviceModel: String,
    @SerializedName("is_customer_app") val isCustomerApp: Boolean
)
