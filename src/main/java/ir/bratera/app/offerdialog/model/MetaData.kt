/*
 * Gson metadata whose start and end stay unparsed strings, alongside a call-to-action, an event
 * name and an integer version.
 */
package ir.bratera.app.offerdialog.model

import com.google.gson.annotations.SerializedName

data class MetaData(
    @SerializedName("start") val start: String,
    @SerializedName("end") val end: String,
    @SerializedName("call_to_action") val callToAction: String,
    @SerializedName("event_name") val eventName: String,
    @SerializedName("version") val version: Int

)
