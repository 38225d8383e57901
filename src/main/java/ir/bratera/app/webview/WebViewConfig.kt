/*
 * Holds WebView cache settings that Gson reads from the JSON keys cache, clear_cache and
 * clear_storage; when built in Kotlin, both flags default to false.
 */
package ir.bratera.app.webview

import com.google.gson.annotations.SerializedName

data class WebViewConfig(
    @SerializedName("cache") val cache: Cache = Cache(),
) {
    data class Cache(
        @SerializedName("clear_cache") val clearCache: Boolean = false,
        @SerializedName("clear_storage") val clearStorage: Boolean = false,
    )
}
