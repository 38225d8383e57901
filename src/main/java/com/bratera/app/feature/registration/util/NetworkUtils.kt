package com.bratera.app.feature.registration.util

import java.net.NetworkInterface
import java.net.SocketException

object NetworkUtils {
    /**
     * The device's last non-loopback address, or "" when there is none or listing the interfaces
     * fails.
     */
    fun getIpAddress(): String {
        var ip = ""
        try {
            NetworkInterface.getNetworkInterfaces()?.toList().orEmpty().forEach { iface ->
                iface.inetAddresses.toList().filterNot { it.isLoopbackAddress }.forEach { ip = it.hostAddress.orEmpty() }
            }
        } catch (ex: SocketException) {
            ex.printStackTrace()
        }
        return ip
    }
}
