package com.bratera.app.khabarchin.data.datasource.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.bratera.app.shared.model.ClientInfo
import com.bratera.app.shared.model.Event
import com.bratera.app.shared.model.SystemAttributes
import com.google.gson.JsonObject

/**
 * This always builds a SystemAttributes, even when every attribute column is null. An event stored
 * with null systemAttributes therefore comes back with a non-null object that holds nulls and a
 * userOrderCount of 0.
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

/**
 * The id is the primary key, and the DAO inserts replace on conflict, so writing a row with an
 * existing id overwrites it, including its try_count. occurrence_timestamp is indexed because
 * every ordered read and oldest-first delete sorts on it. install_id and fcm_token_status came
 * from migrations 1→2 and 2→3 and must stay nullable, because old rows hold null there. Column
 * names are the stored schema: renaming or adding one requires a new Migration and a version bump
 * in EventDatabase.
 */
@Entity(tableName = "eventS")
data class DbEvent(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "event_name")
    val eventName: String,
    @ColumnInfo(name = "install_id")
    val installId: String? = null,
    @ColumnInfo(name = "fcm_token_status")
    val fcmTokenStatus: String? = null,
    @ColumnInfo(name = "event_data")
    val eventData: JsonObject? = null,
    @ColumnInfo(
        name = "occurrence_timestamp",
        index = true
    )
    val occurrenceTimestamp: Long =
        0L,
    @ColumnInfo(name = "send_timestamp")
    var sendTimestamp: Long =
        0L,
    @ColumnInfo(name = "user_id")
    val userId: Long =
        0L,
    @ColumnInfo(name = "session_id")
    val sessionId: String,
    @ColumnInfo(name = "sequence_number")
    val sequenceNumber: Int = 0,
    // clientInfo
    @ColumnInfo(name = "client_name")
    val clientName: String,
    @ColumnInfo(name = "client_version")
    val clientVersion: String,
    @ColumnInfo(name = "device_id")
    val deviceId: String,
    @ColumnInfo(name = "project")
    val project: String,
    @ColumnInfo(name = "platform")
    val platform: String,
    @ColumnInfo(name = "android_version")
    val androidVersion: Int,
    // systemAttributes
    @ColumnInfo(name = "url")
    val url: String? = null,
    @ColumnInfo(name = "utm_source")
    val utmSource: String? = null,
    @ColumnInfo(name = "utm_medium")
    val utmMedium: String? = null,
    @ColumnInfo(name = "utm_campaign")
    val utmCampaign: String? = null,
    @ColumnInfo(name = "utm_term")
    val utmTerm: String? = null,
    @ColumnInfo(name = "utm_content")
    val utmContent: String? = null,
    @ColumnInfo(name = "referrer")
    val referrer: String? = null,
    @ColumnInfo(name = "comes_form_page")
    val comesFromPage: String? = null,
    @ColumnInfo(name = "comes_from_component")
    val comesFromComponent: String? = null,
    @ColumnInfo(name = "comes_from_meta")
    val comesFromMeta: String? = null,
    @ColumnInfo(name = "user_order_count")
    val userOrderCount: Int = 0,
    @ColumnInfo(name = "user_type")
    val userType: String? = null,
    @ColumnInfo(name = "ga_4id")
    val ga4Id: String? = null,
    @ColumnInfo(name = "try_count")
    var tryCount: Int = 0,
) {
    // Builds a row from a domain event.
    companion object {
        /**
         * clientInfo is read directly, while systemAttributes may be null. When it is null, every
         * attribute column becomes null and userOrderCount falls back to 0. sendTimestamp is
         * copied as it is, and tryCount starts at 0.
         */
        fun of(event: Event): DbEvent {
            return DbEvent(
                id = event.id,
                eventName = event.eventName,
                installId = event.systemAttributes?.installId,
                fcmTokenStatus = event.systemAttributes?.fcmTokenStatus,
                eventData = event.eventData,
                occurrenceTimestamp = event.occurrenceTimestamp,
                sendTimestamp = event.sendTimestamp,
                userId = event.userId,
                sessionId = event.sessionId,
                sequenceNumber = event.sequenceNumber,
                clientName = event.clientInfo.clientName,
                clientVersion = event.clientInfo.clientVersion,
                deviceId = event.clientInfo.deviceId,
                project = event.clientInfo.project,
                platform = event.clientInfo.platform,
                androidVersion = event.clientInfo.androidVersion,
                url = event.systemAttributes?.url,
                utmSource = event.systemAttributes?.utmSource,
                utmMedium = event.systemAttributes?.utmMedium,
                utmCampaign = event.systemAttributes?.utmCampaign,
                utmTerm = event.systemAttributes?.utmTerm,
                utmContent = event.systemAttributes?.utmContent,
                referrer = event.systemAttributes?.referrer,
                comesFromPage = event.systemAttributes?.comesFromPage,
                comesFromComponent = event.systemAttributes?.comesFromComponent,
                comesFromMeta = event.systemAttributes?.comesFromMeta,
                userOrderCount = event.systemAttributes?.userOrderCount ?: 0,
                userType = event.systemAttributes?.userType,
                ga4Id = event.systemAttributes?.ga4Id
            )
        }
    }
}
