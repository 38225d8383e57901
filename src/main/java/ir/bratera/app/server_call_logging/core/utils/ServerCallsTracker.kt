/*
 * Extension helpers that gather device and request context for server-call logging. Two Activity
 * extensions read ActivityManager memory figures and convert bytes to gibibytes. The Context
 * extension reduces the active network to a coarse label such as WIFI or 4G. The HttpUrl extension
 * sorts a request URL into one of the Pages values. It reads the global App.appMonitoring flag
 * first, so every URL maps to UNKNOWN while monitoring is off.
 */
package ir.bratera.app.server_call_logging.core.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager
import ir.bratera.app.App
import okhttp3.HttpUrl

// function that returns available ram
fun Activity.getAvailableMemory(): Double {
    val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val memoryInfo = ActivityManager.MemoryInfo()
    activityManager.getMemoryInfo(memoryInfo)
    // Divides bytes by 1024 cubed, so 2147483648 bytes available gives 2.0.
    return (memoryInfo.availMem.toDouble() / (1024 * 1024 * 1024))
}


// function that returns connection type(wi-fi, 2G, 3G, ...)
fun Context.getConnectionType(): String {
    // Stays "no network" when there is no active network or it is not connected.
    var result = "no network"
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
    if (activeNetwork != null && activeNetwork.isConnected) {
        if (activeNetwork.type == ConnectivityManager.TYPE_WIFI) {
            result = "WIFI"
        } else if (activeNetwork.type == ConnectivityManager.TYPE_MOBILE) {
            // Mobile subtypes collapse into generation labels; any subtype not listed falls to
            // "unknown".
            result =
                when (activeNetwork.subtype) {
                    TelephonyManager.NETWORK_TYPE_1xRTT -> "2G" // ~ 50-100 kbps
                    TelephonyManager.NETWORK_TYPE_CDMA -> "2G" // ~ 14-64 kbps
                    TelephonyManager.NETWORK_TYPE_EDGE -> "2G" // ~ 50-100 kbps
                    TelephonyManager.NETWORK_TYPE_EVDO_0 -> "3G" // ~ 400-1000 kbps
                    TelephonyManager.NETWORK_TYPE_EVDO_A -> "3G" // ~ 600-1400 kbps
                    TelephonyManager.NETWORK_TYPE_GPRS -> "2G" // ~ 100 kbps
                    TelephonyManager.NETWORK_TYPE_HSDPA -> "3G" // ~ 2-14 Mbps
                    TelephonyManager.NETWORK_TYPE_HSPA -> "3G" // ~ 700-1700 kbps
                    TelephonyManager.NETWORK_TYPE_HSUPA -> "3G" // ~ 1-23 Mbps
                    TelephonyManager.NETWORK_TYPE_UMTS -> "3G" // ~ 400-7000 kbps
                    TelephonyManager.NETWORK_TYPE_EHRPD -> "3G" // ~ 1-2 Mbps
                    TelephonyManager.NETWORK_TYPE_EVDO_B -> "3G" // ~ 5 Mbps
                    TelephonyManager.NETWORK_TYPE_HSPAP -> "3G" // ~ 10-20 Mbps
                    TelephonyManager.NETWORK_TYPE_IDEN -> "2G" // ~25 kbps
                    TelephonyManager.NETWORK_TYPE_GSM -> "2G"
                    TelephonyManager.NETWORK_TYPE_TD_SCDMA -> "3G"
                    TelephonyManager.NETWORK_TYPE_LTE -> "4G" // ~ 10+ Mbps
                    TelephonyManager.NETWORK_TYPE_IWLAN -> "4G"
                    // LTE carrier aggregation (hidden constant)
                    19 -> "4G"
                    // Unknown
                    TelephonyManager.NETWORK_TYPE_UNKNOWN -> "unknown"
                    TelephonyManager.NETWORK_TYPE_NR -> "5G"
                    else -> "unknown"
                }
        } else {
            // Any connected transport other than Wi-Fi or mobile is reported as unknown.
            result = "unknown"
        }
    }
    return result
}

// function that returns total ram
fun Activity.getTotalMemory(): Double {
    val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val memoryInfo = ActivityManager.MemoryInfo()
    activityManager.getMemoryInfo(memoryInfo)
    // Same conversion as available memory: total bytes over 1024 cubed.
    return (memoryInfo.totalMem.toDouble() / (1024 * 1024 * 1024))
}

// function that tells urls that should be logged, Pages are urls(PDP, PDP_PEND_STATE, SEARCH or EXPLORE)
fun HttpUrl.urlToPage(): Pages {
    // Segment indexes are read without length checks; a path shorter than the index throws, and
    // the catch below turns that into UNKNOWN.
    try {
        if (!App.appMonitoring)
            return Pages.UNKNOWN
        else if (host == "core.shop.example" && encodedPathSegments[0] == "api_v2" && encodedPathSegments[1] == "product" && encodedPathSegments[3] == "cache")
            // Reached when segment 3 is cache; segment 2 is never compared, so any value there
            // matches.
            return Pages.PDP
        else if (host == "core.shop.example" && encodedPathSegments[0] == "api_v2" && encodedPathSegments[1] == "product" && encodedPathSegments[3] == "state")
            return Pages.PDP_PEND_STATE
        else if (host == "api.shop.example" && encodedPathSegments[0] == "explore" && encodedPathSegments[1] == "api_v1.0" && encodedPathSegments[2] == "user" && encodedPathSegments[3] == "general")
            return Pages.EXPLORE
        else if (host == "search.shop.example" && encodedPathSegments[0] == "ai-engine" && encodedPathSegments[1] == "api" && encodedPathSegments[2] == "v2.0" && encodedPathSegments[4] == "search")
            // The search path leaves segment 3 unchecked and needs segment 4 to be search.
            return Pages.SEARCH
        return Pages.UNKNOWN
    } catch (e: Exception) {
        // Example: a product path with only two segments throws on index 3 and lands here.
        return Pages.UNKNOWN
    }

}
