/*
 * Gson-mapped reply of the logging endpoint: a result string and a status flag.
 */
package ir.bratera.app.server_call_logging.data.remote

import com.google.gson.annotations.SerializedName

data class ServerCallsResponseEntity(
    @SerializedName("result")
    val result: String,
    @SerializedName("status")
    val status: Boolean
)
