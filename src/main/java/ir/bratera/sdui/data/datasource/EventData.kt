/*
 * Pairs a required key with a value of any JSON shape.
 */
package ir.bratera.sdui.data.datasource

import com.google.gson.annotations.SerializedName

data class EventData(
    @SerializedName("key") val key: String,
    @SerializedName("value") val value: Any?
)
