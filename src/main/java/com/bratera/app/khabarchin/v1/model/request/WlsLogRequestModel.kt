/*
 * Defines a flat JSON log record for a webview page, written by Gson under the annotated keys.
 */
package com.bratera.app.khabarchin.v1.model.request

import com.google.gson.annotations.SerializedName

/**
 * Keys such as log.type and user.userId are literal flat names that contain dots, not nested
 * objects. logType defaults to wls and status to created when a Kotlin caller leaves them out.
 */
data class WlsLogRequestModel(
    @SerializedName("app_version") val appVersion: String,
    @SerializedName("app_name") val appName: String,
    @SerializedName("log.type") val logType: String = "wls",
    @SerializedName("android_sdk_version") val androidSdkVersion: String,
    @SerializedName("_id") val id: String,
    @SerializedName("page.url") val pageUrl: String,
    @SerializedName("page.route") val pageRoute: String,
    @SerializedName("status") val status: String = "created",
    @SerializedName("user.userId") val userId: Long?,
    @SerializedName("device_id") val deviceId: String,
    @SerializedName("webview_version") val webviewVersion: String?
)
