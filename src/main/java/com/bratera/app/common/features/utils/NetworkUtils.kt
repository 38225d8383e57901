package com.bratera.app.common.features.utils

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager
import com.bratera.app.common.NetworkChecker
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The device's connection: whether a network is attached, whether the internet answers through
 * it, and what kind of network it is.
 */
class NetworkUtils @Inject constructor(
    @ApplicationContext private val context: Context,
    private val networkChecker: NetworkChecker,
) {
    private val connectivityManager: ConnectivityManager?
        get() = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

    private val telephonyManager: TelephonyManager?
        get() = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager

    private fun activeCapabilities(): NetworkCapabilities? =
        connectivityManager?.let { it.getNetworkCapabilities(it.activeNetwork) }

    /** Whether a network with internet capability is attached; it may still not reach anything. */
    fun isConnectedToANetwork(): Boolean =
        activeCapabilities()?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

    /** Whether a well-known host answers over the attached network. */
    suspend fun isInternetAvailable(): Boolean = networkChecker.isInternetAvailable()

    /** "WIFI", "MOBILE", "ETHERNET", "OTHER", or "NONE" without a network. */
    fun getConnectionType(): String {
        val capabilities = activeCapabilities() ?: return "NONE"
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WIFI"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "MOBILE"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ETHERNET"
            else -> "OTHER"
        }
    }

    /** The generation of the mobile network ("2G" to "5G"), or "UNKNOWN" when it can't be read. */
    @SuppressLint("MissingPermission")
    fun getMobileNetworkType(): String {
        val networkType = try {
            telephonyManager?.dataNetworkType
        } catch (e: SecurityException) {
            null
        } ?: return "UNKNOWN"
        return when (networkType) {
            TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE,
            TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT,
            TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_GSM -> "2G"
            TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0,
            TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_HSDPA,
            TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA,
            TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD,
            TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_TD_SCDMA -> "3G"
            TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_IWLAN -> "4G"
            TelephonyManager.NETWORK_TYPE_NR -> "5G"
            else -> "UNKNOWN"
        }
    }

    /** The name of the mobile operator, empty when there is none. */
    fun getCarrierName(): String = telephonyManager?.networkOperatorName.orEmpty()
}
