/*
 * Gson payload with one user id under the camelCase key "userId".
 */
package com.bratera.app.feature.registration.event

import com.google.gson.annotations.SerializedName

data class EventLoginUser(
    @SerializedName("userId")
    var userId: String = ""
)
