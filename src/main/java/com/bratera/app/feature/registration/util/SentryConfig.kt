/*
 * Tags later Sentry events with the caller's identity: setConfig fills a User with the given id
 * and name, an IP address and the device id, then sets it as the global Sentry user.
 */
package com.bratera.app.feature.registration.util

import android.content.ContentResolver
import android.provider.Settings
import io.sentry.Sentry
import io.sentry.protocol.User

object SentryConfig {
    fun setConfig(
        name:String,
        userId: String,
        contentResolver: ContentResolver
    ){
        val user = User()
        user.id = userId
        user.ipAddress = NetworkUtils.getIpAddress()
        user.username = name
        val others = HashMap<String,String>()
        // The secure-settings ANDROID_ID is sent under the device_id key in the user's extra
        // fields.
        val device_id = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        others["device_id"] = device_id
        user.others = others
        Sentry.setUser(user)
    }
}
