/*
 * Pairs a required url with a body of any JSON shape.
 */
package ir.bratera.sdui.data.datasource

import com.google.gson.annotations.SerializedName

data class DynamicEventData(
    @SerializedName("url") val url: String,
    @SerializedName("body") val body: Any?
)
