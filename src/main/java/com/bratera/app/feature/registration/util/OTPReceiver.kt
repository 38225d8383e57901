package com.bratera.app.feature.registration.util

import android.content.Context
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.Task

/**
 * Each call starts a retriever and registers a new receiver on the context.
 */
fun startSMSRetrieverClient(context: Context, onOTPAutoFill: (String) -> Unit) {
    val client = SmsRetriever.getClient(context)
    val task: Task<Void> = client.startSmsRetriever()
    // A start failure is ignored, and the receiver is still registered.
    task.addOnFailureListener { }

    val otpBroadcastReceiver = OTPBroadcastReceiver().apply {
            // The receiver is handed to the listener it feeds.
            init(OTPReceiver(context, this, onOTPAutoFill))
        }
    ContextCompat.registerReceiver(
        context,
        otpBroadcastReceiver,
        IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
        SmsRetriever.SEND_PERMISSION,
        null,
        2,
    )
}

/**
 * Passes a code read from the SMS on to [onOTPAutoFill]. Each receiver serves one SMS: it is
 * unregistered from [context] once a code or an error arrives.
 */
class OTPReceiver(
    private val context: Context,
    private val receiver: OTPBroadcastReceiver,
    private val onOTPAutoFill: (String) -> Unit,
) : OTPBroadcastReceiver.OTPReceiveListener {

    override fun onOTPReceived(otp: String?) {
        unregister()
        otp?.let(onOTPAutoFill)
    }

    override fun onOTPError(error: String) {
        unregister()
    }

    private fun unregister() {
        runCatching { context.unregisterReceiver(receiver) }
    }
}
