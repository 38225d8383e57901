/*
 * Holds an install referrer with its store, timestamps and app version, and pulls UTM fields out
 * of a query-style referrer string. fromReferrerString builds it. hasAttribution tells whether any
 * UTM field carries text.
 */
package ir.bratera.app.referrer

import androidx.annotation.Keep
import java.net.URLDecoder

@Keep
data class InstallReferrerData(
    val rawReferrer: String,
    val store: String,
    val utmSource: String? = null,
    val utmMedium: String? = null,
    val utmCampaign: String? = null,
    val utmTerm: String? = null,
    val utmContent: String? = null,
    val referrerClickTimestamp: Long = 0L,
    val installBeginTimestamp: Long = 0L,
    val appVersion: String? = null,
) {
    companion object {
        fun fromReferrerString(
            referrer: String,
            store: String,
            clickTimestamp: Long = 0L,
            installTimestamp: Long = 0L,
            appVersion: String? = null
        ): InstallReferrerData {
            // Each pair splits at its first '=', so values may contain '='. Pairs without '=', or
            // with an empty key, are dropped. Duplicate keys keep the last value. Example:
            // "utm_source=google&x&utm_medium=cpc%20ads" gives source "google" and medium "cpc
            // ads".
            val params = referrer.split("&").mapNotNull { pair ->
                val i = pair.indexOf('=')
                if (i > 0) {
                    val key = pair.substring(0, i)
                    val value = pair.substring(i + 1)
                    // A malformed escape makes decoding throw, in which case the raw value is
                    // kept. Decoding also turns '+' into a space.
                    key to runCatching { URLDecoder.decode(value, "UTF-8") }.getOrDefault(value)
                } else null
            }.toMap()

            return InstallReferrerData(
                rawReferrer = referrer,
                store = store,
                utmSource = params["utm_source"],
                utmMedium = params["utm_medium"],
                utmCampaign = params["utm_campaign"],
                utmTerm = params["utm_term"],
                utmContent = params["utm_content"],
                referrerClickTimestamp = clickTimestamp,
                installBeginTimestamp = installTimestamp,
                appVersion = appVersion,
            )
        }
    }

    val hasAttribution: Boolean
        get() = !utmSource.isNullOrBlank() ||
                !utmMedium.isNullOrBlank() ||
                !utmCampaign.isNullOrBlank() ||
                !utmTerm.isNullOrBlank() ||
                !utmContent.isNullOrBlank()
}
