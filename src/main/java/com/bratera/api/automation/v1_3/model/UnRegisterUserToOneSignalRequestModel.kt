/*
 * Carries the body of the OneSignal remove-player request, and Gson writes each property under its
 * snake_case key, such as user_id.
 */
package com.bratera.api.automation.v1_3.model

import com.google.gson.annotations.SerializedName

data class UnRegisterUserToOneSignalRequestModel(
    @SerializedName("user_id")
    val userId: Long,
    @SerializedName("android_id")
    val androidId: String,
    @SerializedName("identifier")
    val identifier: String,
    @SerializedName("is_customer_app")
    val isCustomerApp: Boolean
)
