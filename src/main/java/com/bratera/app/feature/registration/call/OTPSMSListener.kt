package com.bratera.app.feature.registration.call

/**
 * Receives the numeric code that OTPSMSBroadcastReceiver takes from a retrieved SMS.
 */
interface OTPSMSListener {
    fun onReceivedSMS(code: String)
}
