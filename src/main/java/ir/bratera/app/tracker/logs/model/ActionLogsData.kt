/*
 * Request body pairing the send time with a batch of log entries, serialized by Gson.
 */
package ir.bratera.app.tracker.logs.model

import com.google.gson.annotations.SerializedName

data class ActionLogsData(
    @SerializedName("send_timestamp")
    var send_timestamp: Long = 0,
    @SerializedName("logs")
    var logs: ArrayList<Logs> = ArrayList()
)
