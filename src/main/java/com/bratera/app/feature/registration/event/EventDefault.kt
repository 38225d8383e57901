/*
 * Gson payload carrying one name under the JSON key "name".
 */
package com.bratera.app.feature.registration.event

import com.google.gson.annotations.SerializedName

data class EventDefault(
    @SerializedName("name")
    var name: String = ""
)
