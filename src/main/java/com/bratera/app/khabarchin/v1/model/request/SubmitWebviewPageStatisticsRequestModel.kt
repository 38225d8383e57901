/*
 * Defines the JSON body for reporting one webview page load. Gson writes each constructor property
 * under the key in its SerializedName annotation, so the Kotlin names can change but the keys must
 * stay as they are.
 */
package com.bratera.app.khabarchin.v1.model.request

import com.google.gson.annotations.SerializedName

/**
 * totalMemory is a String and freeMemory is a Double, so in JSON they come out as a quoted string
 * and a number. duration and waitingTime come out as integer numbers. isLoadedPage is the only
 * nullable field, and with Gson's default settings a null value leaves the is_loaded_page key out.
 */
data class SubmitWebviewPageStatisticsRequestModel(@SerializedName("user_id") val userId: String,
                                                   @SerializedName("url") val url: String,
                                                   @SerializedName("device_id") val deviceID: String,
                                                   @SerializedName("webview_version") val webViewVersion: String,
                                                   @SerializedName("internet_provider") val internetProvider: String,
                                                   @SerializedName("total_memory") val totalMemory: String,
                                                   @SerializedName("free_memory") val freeMemory: Double,
                                                   @SerializedName("app_name") val appName: String,
                                                   @SerializedName("app_version") val appVersion: String,
                                                   @SerializedName("android_sdk_version") val androidSdkVersion: String,
                                                   @SerializedName("status") val status: String,
                                                   @SerializedName("duration") val duration: Long,
                                                   @SerializedName("manufacturer") val manufacturer: String,
                                                   @SerializedName("waiting_time") val waitingTime: Long,
                                                   @SerializedName("is_loaded_page") val isLoadedPage: Boolean?)
