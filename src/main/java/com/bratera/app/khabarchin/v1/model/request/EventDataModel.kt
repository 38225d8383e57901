/*
 * Describes one analytics event as a Gson-serialisable request body, holding the event's own JSON
 * payload, timing and sequence fields, user and session identifiers, a required client description
 * and optional system attributes. Each @SerializedName fixes the snake_case JSON key, so renaming
 * a Kotlin property keeps the wire format, while editing an annotation string changes it.
 * sendTimestamp and sysAttributes are var, so they can be set on an instance after it is built.
 */
package com.bratera.app.khabarchin.v1.model.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * sessionId and clientInfo have no defaults and must always be passed; every other field falls
 * back to zero, null or a literal default string.
 */
data class EventDataModel(
    @SerializedName("event_data")
    val eventData: JsonObject? = null,
    @SerializedName("occurrence_timestamp")
    val occurrenceTimestamp: Long = 0,
    @SerializedName("send_timestamp")
    var sendTimestamp: Long = 0,
    @SerializedName("user_id")
    val userId: Long = 0,
    @SerializedName("session_id")
    val sessionId: String,
    @SerializedName("sequence_number")
    val sequenceNumber: Int = 0,
    @SerializedName("client_info")
    val clientInfo: ClientInfo,
    @SerializedName("system_attributes")
    var sysAttributes: SystemAttributes? = null,
    @SerializedName("organization_environment_secret")
    val organizationEnvironmentSecret: String = "YOUR_ORGANIZATION_ENVIRONMENT_SECRET"

    ) {
    /**
     * Every field is required and non-null; androidVersion is an Int, not a version string.
     */
    data class ClientInfo(
        @SerializedName("client_name")
        val clientName: String,
        @SerializedName("client_version")
        val clientVersion: String,
        @SerializedName("device_id")
        val deviceId: String,
        @SerializedName("project")
        val project: String,
        @SerializedName("platform")
        val platform: String,
        @SerializedName("android_version")
        val androidVersion: Int
    )

    /**
     * Every field is optional, with strings defaulting to null and userOrderCount to zero, so an
     * instance can carry only the attributes that are known.
     */
    data class SystemAttributes(
        @SerializedName("url")
        val url: String? = null,
        @SerializedName("utm_source")
        val utmSource: String? = null,
        @SerializedName("utm_medium")
        val utmMedium: String? = null,
        @SerializedName("utm_campaign")
        val utmCampaign: String? = null,
        @SerializedName("utm_term")
        val utmTerm: String? = null,
        @SerializedName("utm_content")
        val utmContent: String? = null,
        @SerializedName("referrer")
        val referrer: String? = null,
        @SerializedName("comes_from_page")
        val comesFromPage: String? = null,
        @SerializedName("comes_from_component")
        val comesFromComponent: String? = null,
        @SerializedName("comes_from_meta")
        val comesFromMeta: String? = null,
        @SerializedName("user_order_count")
        val userOrderCount: Int = 0,
        @SerializedName("user_type")
        val userType: String? = null,
        @SerializedName("ga4_id")
        val ga4Id: String? = null,
        @SerializedName("android_install_id")
        val installId: String? = null,
        @SerializedName("android_fcm_token_status")
        val fcmTokenStatus: String? = null
    )
}
