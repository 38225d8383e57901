/*
 * Decides whether the device's active network is good enough to use, treating a weak Wi-Fi or
 * cellular signal the same as no network. isNetworkAvailable reads the transport of the active
 * network and asks isWifiWeak or isCellularWeak, then negates the answer. Those two helpers query
 * ConnectivityManager again themselves and return true, meaning weak, whenever the network, its
 * capabilities or a signal reading is missing. The companion holds the thresholds: a Wi-Fi RSSI at
 * or below -70 dBm and a cellular level at or below 1 count as weak. Below API 23, only the
 * connected state of the deprecated NetworkInfo is used.
 */
package com.bratera.app.feature.webivew.webview.presentation.webViewSlice

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.CellSignalStrengthLte
import android.telephony.TelephonyManager
import android.util.Log

class NetworkSliceImpl : NetworkSlice {

    /**
     * Returns true (weak) unless the active network is cellular and reports a signal level above
     * SIGNAL_WEAK_LEVEL.
     */
    @Suppress("DEPRECATION")
    private fun isCellularWeak(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork ?: return true
            val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return true

            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                val level = when {
                    // SignalStrength.getLevel ranges from 0 to 4; below API 28 no level is read,
                    // so the null result counts as weak.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> tm.signalStrength?.level
                    else -> null
                }
                // For example, level 1 gives true (weak), level 2 gives false, and a missing
                // reading gives true.
                level?.let { it <= SIGNAL_WEAK_LEVEL } ?: true
            } else true
        } else {
            val ni = connectivityManager.activeNetworkInfo
            if (ni == null || !ni.isConnected) {
                true
            } else {
                when (ni.type) {
                    ConnectivityManager.TYPE_MOBILE -> {
                        true
                    }
                    else -> true
                }
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun isCellularWeakStrict(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                val nw = cm.activeNetwork ?: return true
                val caps = cm.getNetworkCapabilities(nw) ?: return true
                if (!caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) return false

                val strengths = tm.signalStrength?.cellSignalStrengths
                // Weak when any LTE cell reports RSRP below -100 dBm
                strengths?.any { it is CellSignalStrengthLte && it.rsrp < -100 } == true
            }

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                val nw = cm.activeNetwork ?: return true
                val caps = cm.getNetworkCapabilities(nw) ?: return true

                when {
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            val level = tm.signalStrength?.level ?: 0
                            level <= SIGNAL_WEAK_LEVEL
                        } else {
                            TODO("VERSION.SDK_INT < P")
                        }
                    }

                    else -> false
                }
            }

            else -> true
        }
    }

    /**
     * Returns true (weak) when there is no active network, when it is not Wi-Fi, when the RSSI
     * cannot be read, or when the RSSI is at or below WIFI_WEAK_RSSI.
     */
    private fun isWifiWeak(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork ?: return true
            val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return true
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                val wifiManager =
                    context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                val rssi: Int? =
                    when {
                        // On API 31 and above, the RSSI comes from the capabilities'
                        // transportInfo; if that is not a WifiInfo, rssi stays null and the result
                        // is weak.
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                            val wi = capabilities.transportInfo as? WifiInfo
                            wi?.rssi
                        }

                        else -> {
                            @Suppress("DEPRECATION")
                            wifiManager.connectionInfo.rssi
                        }
                    }
                return if (rssi != null) {
                    // For example, -65 dBm gives false (usable), while -70 dBm and -80 dBm both
                    // give true.
                    rssi <= WIFI_WEAK_RSSI
                } else {
                    true
                }
            } else {
                return true
            }
        } else {
            // Below API 23, only a connected Wi-Fi NetworkInfo is measured; any other state counts
            // as weak.
            @Suppress("DEPRECATION")
            val ni = connectivityManager.activeNetworkInfo
            if (ni == null || !ni.isConnected) return true
            if (ni.type != ConnectivityManager.TYPE_WIFI) return true
            val wifiManager =
                context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            @Suppress("DEPRECATION")
            val rssi: Int = wifiManager.connectionInfo.rssi
            return rssi <= WIFI_WEAK_RSSI
        }
    }

    /**
     * On API 23 and above, returns false when there is no active network or no capabilities for
     * it; otherwise it returns the negation of the matching weakness check.
     */
    @Suppress("DEPRECATION")
    override fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val networkCapabilities = connectivityManager.activeNetwork ?: return false
            val actNw = connectivityManager.getNetworkCapabilities(networkCapabilities) ?: return false
            // Wi-Fi is tested before cellular, so a network reporting both transports is judged by
            // its Wi-Fi signal alone.
            when {
                // The logged value is the weak flag before negation, so true in the log means the
                // method returns false.
                actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> !isWifiWeak(context).also { Log.d("NECT_SDFGEW", "NetworkCapabilities.TRANSPORT_WIFI: $it")  }
                actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> !isCellularWeak(context).also { Log.d("NECT_SDFGEW", "NetworkCapabilities.TRANSPORT_CELLULAR: $it")  }
                else -> false.also { Log.d("NECT_SDFGEW", "else: $it") }
            }
        } else {
            // Signal strength is not checked on this path; a connected network is enough.
            val ni = connectivityManager.activeNetworkInfo
            Log.d("NECT_SDFGEW", "activeNetworkInfo: ${(ni?.isConnected == true)}")
            ni?.isConnected == true
        }
    }

    /**
     * WIFI_WEAK_RSSI is in dBm; SIGNAL_WEAK_LEVEL is on the 0 to 4 scale, so levels 0 and 1 are
     * weak.
     */
    private companion object {
        const val WIFI_WEAK_RSSI = -70
        const val SIGNAL_WEAK_LEVEL = 1
    }
}
