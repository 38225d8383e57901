/*
 * Settings read through Gson under the keys cache and log_waiting_time. By default, the wait is
 * 10000.
 */
package com.bratera.app.feature.webivew.webview.presentation

import com.google.gson.annotations.SerializedName

data class WebViewConfig(
    @SerializedName("cache")
    val cache: Cache = Cache(false, false),
    @SerializedName("log_waiting_time")
    val logWaitingTime: Long = 10000L,
) {
    /**
     * Both flags default to false, which matches the outer default Cache(false, false).
     */
    data class Cache(
        @SerializedName("clear_cache")
        val clearCache: Boolean = false,
        @SerializedName("clear_storage")
        val clearStorage: Boolean = false
    )
}
