/*
 * Maps an event's id and type; Kotlin construction defaults id to "0".
 */
package ir.bratera.sdui.data.datasource

import com.google.gson.annotations.SerializedName

data class Event(
    @SerializedName("id") val id: String? = "0",
    @SerializedName("type") val type: String?
)
