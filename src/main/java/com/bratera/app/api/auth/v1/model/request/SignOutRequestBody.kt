/*
 * Gson-mapped sign-out body that sends the push notification identifier under
 * push_notif_identifier.
 */
package com.bratera.app.api.auth.v1.model.request

import com.google.gson.annotations.SerializedName

data class SignOutRequestBody(
    @SerializedName("push_notif_identifier")
    val pushNotificationIdentifier: String,
)
