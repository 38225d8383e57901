/*
 * Models a batch upload body: one send_timestamp covers a list of log entries, each with its own
 * event name, data and occurrence time.
 */
package com.bratera.app.khabarchin.v1.model.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class SubmitEventDataRequestModel(
    @SerializedName("send_timestamp") var sendTimestamp: Long = 0,
    @SerializedName("logs") var logs: ArrayList<Logs> = ArrayList()
) {
    /**
     * With all defaults, Logs() yields an empty name, an empty JSON object, time 0 and null
     * sysAttributes, which Gson omits by default.
     */
    data class Logs(
        @SerializedName("event_name") var eventName: String = "",
        @SerializedName("event_data") var eventData: JsonObject = JsonObject(),
        @SerializedName("occurrence_timestamp") var occurrenceTimestamp: Long = 0,
        @SerializedName("system_attributes") var sysAttributes: JsonObject? = null
    )
}
