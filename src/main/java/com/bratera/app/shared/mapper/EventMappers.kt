/*
 * Converts a shared Event into the request model sent to the event API, copying its data, timing,
 * identity and client info field by field. The system attributes block is optional and is mapped
 * only when present. Each result also carries a constant organization environment value.
 */
package com.bratera.app.shared.mapper

import com.bratera.app.khabarchin.v1.model.request.EventDataModel
import com.bratera.app.shared.model.Event

/**
 * Extension function to convert a shared Event model to its API request model
 */

fun Event.toApiModel(): EventDataModel {
    // sendTimestamp is read at conversion time, not taken from the event. An event that occurred
    // at 1000 ms and was converted at 1500 ms keeps occurrenceTimestamp 1000 and gets
    // sendTimestamp 1500, and converting it again later gives a later send time.
    return EventDataModel(
        eventData = eventData,
        occurrenceTimestamp = occurrenceTimestamp,
        sendTimestamp = System.currentTimeMillis(),
        userId = userId,
        sessionId = sessionId,
        sequenceNumber = sequenceNumber,
        clientInfo = EventDataModel.ClientInfo(
            clientName = clientInfo.clientName,
            clientVersion = clientInfo.clientVersion,
            deviceId = clientInfo.deviceId,
            project = clientInfo.project,
            platform = clientInfo.platform,
            androidVersion = clientInfo.androidVersion
        ),
        sysAttributes = systemAttributes?.let {
            // Built only when systemAttributes is non-null; otherwise sysAttributes is null.
            EventDataModel.SystemAttributes(
                url = it.url,
                utmSource = it.utmSource,
                utmMedium = it.utmMedium,
                utmCampaign = it.utmCampaign,
                utmTerm = it.utmTerm,
                utmContent = it.utmContent,
                referrer = it.referrer,
                comesFromPage = it.comesFromPage,
                comesFromComponent = it.comesFromComponent,
                comesFromMeta = it.comesFromMeta,
                userOrderCount = it.userOrderCount,
                userType = it.userType,
                ga4Id = it.ga4Id,
                installId = it.installId,
                fcmTokenStatus = it.fcmTokenStatus
            )
        },
        organizationEnvironmentSecret = "io5k0ZckW3uvE5ITIZl41tIe"
    )
}
