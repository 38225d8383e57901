/*
 * Attaches the current user to Sentry. setConfig reads the ANDROID_ID and looks up a non-loopback
 * IP address from the network interfaces. It passes both, with the caller's name, id and phone
 * number, to createUserForSentry, and the User it builds is set globally with Sentry.setUser.
 */
package ir.bratera.app.common.utils

import android.content.ContentResolver
import android.provider.Settings

import io.sentry.Sentry
import io.sentry.protocol.User

import java.net.NetworkInterface
import java.net.SocketException
import java.util.HashMap

object SentryConfig {

    private fun getIpAddress(): String {
        // Stays empty if there is no non-loopback address or the enumeration throws; each address
        // found overwrites the previous one, so the last one wins.
        var ipAddress = ""
        try {
            val eni = NetworkInterface.getNetworkInterfaces()
            while (eni.hasMoreElements()) {
                val ia = eni.nextElement().inetAddresses
                while (ia.hasMoreElements()) {
                    val address = ia.nextElement()
                    if (!address.isLoopbackAddress)
                        ipAddress = address.hostAddress ?: ""
                }
            }
        } catch (ex: SocketException) {
            ex.printStackTrace()
        }
        return ipAddress
    }

    internal fun createUserForSentry(
        name: String,
        userId: String,
        deviceId: String,
        phoneNumber: String,
        ipAddress: String
    ): User {
        return User().apply {
            id = userId
            this.ipAddress = ipAddress
            username = name
            data = HashMap<String, String>().apply {
                put("device_id", deviceId)
                // A blank phone number, such as the default empty one, leaves the key out of the
                // data map.
                if (phoneNumber.isNotBlank())
                    put("phone_number", phoneNumber)
            }
        }
    }

    fun setConfig(name: String, userId: String, contentResolver: ContentResolver, phoneNumber: String = "") {
        val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        val user = createUserForSentry(name, userId, androidId ?: "", phoneNumber, getIpAddress())
        Sentry.setUser(user)
    }

}
