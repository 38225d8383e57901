/*
 * Defines an error report for an analytics event, with each field written under the snake_case
 * JSON key given by its @SerializedName annotation for Gson. The companion factory builds a report
 * from an EventDataModel and takes every field except the event name and error type from that
 * event.
 */
package com.bratera.app.khabarchin.v1.model.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Only eventName, errorType, sessionId, clientInfo and organizationEnvironmentSecret lack defaults
 * and must always be passed. The other fields fall back to null or 0.
 */
data class EventDataErrorModel(
    @SerializedName("event_name") val eventName: String,
    @SerializedName("error_type") val errorType: String,
    @SerializedName("event_data") val eventData: JsonObject? = null,
    @SerializedName("occurrence_timestamp") val occurrenceTimestamp: Long = 0,
    @SerializedName("send_timestamp") var sendTimestamp: Long = 0,
    @SerializedName("user_id") val userId: Long = 0,
    @SerializedName("session_id") val sessionId: String,
    @SerializedName("sequence_number") val sequenceNumber: Int = 0,
    @SerializedName("client_info") val clientInfo: EventDataModel.ClientInfo,
    @SerializedName("system_attributes") var sysAttributes: EventDataModel.SystemAttributes? = null,
    @SerializedName("organization_environment_secret") val organizationEnvironmentSecret: String
) {
    companion object {
        /**
         * The caller supplies eventName and errorType. The nine other values are read straight
         * from the event. sendTimestamp and sysAttributes are var, so they can be reassigned on
         * the returned report.
         */
        fun from(
            event: EventDataModel,
            eventName: String,
            errorType: String,
        ): EventDataErrorModel {
            return EventDataErrorModel(
                eventName = eventName,
                errorType = errorType,
                eventData = event.eventData,
                occurrenceTimestamp = event.occurrenceTimestamp,
                sendTimestamp = event.sendTimestamp,
                userId = event.userId,
                sessionId = event.sessionId,
                sequenceNumber = event.sequenceNumber,
                clientInfo = event.clientInfo,
                sysAttributes = event.sysAttributes,
                organizationEnvironmentSecret = event.organizationEnvironmentSecret
            )
        }
    }
}
