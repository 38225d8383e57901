/*
 * Names the package identifiers of messenger apps and looks up the system's current default SMS
 * app, which may be null.
 */
package com.bratera.app.feature.share.presentation

import android.content.Context
import android.provider.Telephony

object MessengerAppPackageNames {

    const val WHATSAPP = "com.whatsapp"
    const val TELEGRAM = "org.telegram.messenger"

    fun getSMSAppPackageName(context: Context) : String? {
        return Telephony.Sms.getDefaultSmsPackage(context)
    }
}
