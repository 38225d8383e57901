/*
 * Receives the numeric code that OTPSMSBroadcastReceiver extracts from a retrieved SMS.
 */
package ir.bratera.app.login.call

interface OTPSMSListener {
    fun onReceivedSMS(code: String)
}
