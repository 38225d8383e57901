/*
 * Identifies the current user to Sentry: setConfig builds a User from the given name and id, this
 * device's IP address and its Android ID, then sets it so later error reports carry them.
 */
package ir.bratera.app.common.utils.other

import android.content.ContentResolver
import android.provider.Settings
import io.sentry.Sentry
import io.sentry.protocol.User
import java.net.NetworkInterface
import java.net.SocketException
import java.util.HashMap

object SentryConfig {

    /**
     * Walks every interface's addresses and keeps the last non-loopback one seen, IPv4 or IPv6;
     * returns an empty string if there is none or listing fails.
     */
    private fun getIpAddress(): String {
        var ip = ""
        try {
            val ifaces = NetworkInterface.getNetworkInterfaces()
            while (ifaces.hasMoreElements()) {
                val iface = ifaces.nextElement()
                val addrs = iface.inetAddresses
                while (addrs.hasMoreElements()) {
                    val addr = addrs.nextElement()
                    if (!addr.isLoopbackAddress) {
                        val sAddr = addr.hostAddress

                        ip = sAddr
                    }
                }
            }
        } catch (ex: SocketException) {
            ex.printStackTrace()
        }

        return ip
    }

    fun setConfig(name :String, userId :String, contentResolver: ContentResolver) {
        val user = User()
        user.id = userId
        user.ipAddress = getIpAddress()
        user.username = name
        val tags = HashMap<String, String>()
        val android_id: String = Settings.Secure.getString(
            contentResolver,
            Settings.Secure.ANDROID_ID
        )

        // The Android ID travels in the user's extra fields under device_id.
        tags["device_id"] = android_id
        user.others = tags

        Sentry.setUser(user)
    }
}
