/*
 * Holds four strings under the Gson keys comes_from_page, comes_from_component, comes_from_meta
 * and type. Each defaults to empty, and data class equality compares all four.
 */
package com.bratera.app.feature.registration.event

import com.google.gson.annotations.SerializedName

data class EventAuthView(
    @SerializedName("comes_from_page")
    var comesFromPage: String = "",
    @SerializedName("comes_from_component")
    var comesFromComponent: String = "",
    @SerializedName("comes_from_meta")
    var comesFromMeta: String = "",
    @SerializedName("type")
    var type: String = ""
)
