/*
 * One logged event with its name, payload and occurrence timestamp, serialized by Gson.
 */
package ir.bratera.app.tracker.logs.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class Logs(
    @SerializedName("event_name")
    var event_name: String = "",
    @SerializedName("event_data")
    var event_data: Any = JsonObject(),
    @SerializedName("occurrence_timestamp")
    var occurrence_timestamp: Long = 0
)
