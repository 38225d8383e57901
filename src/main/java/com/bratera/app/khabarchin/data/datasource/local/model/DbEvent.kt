package com.bratera.app.khabarchin.data.datasource.local.model

import com.bratera.app.shared.model.ClientInfo
import com.bratera.app.shared.model.Event
import com.bratera.app.shared.model.SystemAttributes

/**
 * Splits the flat row into ClientInfo and SystemAttributes. installId and fcmTokenStatus are null
 * for rows stored before migrations 2 and 3 added them.
 */
internal fun DbEvent.toDomainModel(): Event = Event(
    id = id,
    eventName = eventName,
    eventData = eventData,
    occurrenceTimestamp = occurrenceTimestamp,
    sendTimestamp = sendTimestamp,
    userId = userId,
    sessionId = sessionId,
    sequenceNumber = sequenceNumber,
    clientInfo = ClientInfo(
        clientName = clientName,
        clientVersion = clientVersion,
        deviceId = deviceId,
        project = project,
        platform = platform,
        androidVersion = androidVersion
    ),
    systemAttributes = SystemAttributes(
        url = url,
        utmSource = utmSource,
        utmMedium = utmMedium,
        utmCampaign = utmCampaign,
        utmTerm = utmTerm,
        utmContent = utmContent,
        referrer = referrer,
        comesFromPage = comesFromPage,
        comesFromComponent = comesFromComponent,
        comesFromMeta = comesFromMeta,
        userOrderCount = userOrderCount,
        userType = userType,
        ga4Id = ga4Id,
        installId = installId,
        fcmTokenStatus = fcmTokenStatus
    )
)
