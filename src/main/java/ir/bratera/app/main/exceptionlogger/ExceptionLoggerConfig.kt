/*
 * Holds the exception-logger settings parsed by Gson from the feature JSON: pause between
 * submissions, on/off switch, and events per batch.
 */
package ir.bratera.app.main.exceptionlogger

import com.google.gson.annotations.SerializedName

data class ExceptionLoggerConfig(
    @SerializedName("delayPerSubmit") val delayPerSubmit: Long,
    @SerializedName("enable") val enable: Boolean,
    @SerializedName("eventsChunkSize") val eventsChunkSize: Int
)
