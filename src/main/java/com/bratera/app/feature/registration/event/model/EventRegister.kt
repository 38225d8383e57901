/*
 * Gson model keyed mobile, user_id and name. All three must be passed in, with no defaults.
 */
package com.bratera.app.feature.registration.event.model

import com.google.gson.annotations.SerializedName

data class EventRegister(
    @SerializedName("mobile") val mobileNumber: String,
    @SerializedName("user_id") val userId: Int,
    @SerializedName("name") val name: String,
)
