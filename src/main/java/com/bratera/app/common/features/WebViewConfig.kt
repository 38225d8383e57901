/*
 * Carries WebView tuning values keyed for Gson by their SerializedName names, grouping the cache
 * flags in a nested Cache class; every field has a Kotlin default.
 */
package com.bratera.app.common.features

import com.google.gson.annotations.SerializedName

data class WebViewConfig(
    @SerializedName("cache") val cache: Cache = Cache(),
    @SerializedName("log_waiting_time") val logWaitingTime: Long = 10000L,
    @SerializedName("client_time_out") val clientTimeOut: Int = 30 ,
    @SerializedName("low_ram_size") val lowRamSize: Int = 900,
    @SerializedName("mid_ram_size") val midRamSize: Int = 2000
) {

    /**
     * Cache-clearing switches plus a cleanup version number and a native cache toggle, defaulting
     * to no clearing, version 1 and native cache on.
     */
    data class Cache(
        @SerializedName("clear_cache") val clearCache: Boolean = false,
        @SerializedName("clear_storage") val clearStorage: Boolean = false,
        @SerializedName("cleanup_cache_version") val cleanupCacheVersion: Long = 1L,
        @SerializedName("active_native_cache") val activeNativeCache: Boolean = true
    )


}
