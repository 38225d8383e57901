/*
 * Holds the Firebase project settings mapped to JSON keys, with required project, app and key
 * strings and optional sender and sync URL values.
 */
package co.brimevio.plus.fcm.messages.http

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FirebaseCredentials (
        @Json(name = "project_id") val projectId: String,
        @Json(name = "app_id") val applicationId: String,
        @Json(name = "api_key") val apiKey: String,
        @Json(name = "sender_id") val senderId: String? = null,
        @Json(name = "sync_url") val newSyncUrl: String? = null
    )
