/*
 * Pulls a numeric one-time code out of SMS Retriever broadcasts and passes it to the listener set
 * through init. onReceive acts only on the retrieved-SMS action and reads the status from the
 * intent extras. On success it looks for the literal "code: " in the message and takes the next
 * six characters. Every other status goes to onOTPError. init must run before a broadcast arrives,
 * because with a null listener any result is dropped.
 */
package com.bratera.app.feature.registration.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import java.util.regex.Matcher
import java.util.regex.Pattern

class OTPBroadcastReceiver : BroadcastReceiver() {
    private var otpReceiveListener: OTPReceiveListener? = null

    fun init(otpReceiveListener: OTPReceiveListener?) {
        this.otpReceiveListener = otpReceiveListener
    }

    override fun onReceive(context: Context?, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            intent.extras.also {
                val status = it?.get(SmsRetriever.EXTRA_STATUS) as? Status
                when (status?.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        val message = it?.get(SmsRetriever.EXTRA_SMS_MESSAGE) as? String
                        try {
                            val pattern: Pattern = Pattern.compile("code: ")
                            val matcher: Matcher? = message?.let { sms -> pattern.matcher(sms) }
                            if (message != null && matcher?.find() == true) {
                                // If the message ends fewer than six characters after the match,
                                // substring throws, and the catch reports it through onOTPError.
                                // For "Your code: 12345." the slice is "12345.", and since its
                                // sixth character is not a digit it is cut to "12345".
                                var otp = message.substring(matcher.end(), matcher.end() + 6)
                                if (!Character.isDigit(otp[5]))
                                    otp = otp.substring(0, 5)
                                // A slice that is not a whole number, such as "12a45", is dropped
                                // with no error callback.
                                if (otp.toIntOrNull() != null)
                                    otpReceiveListener?.onOTPReceived(otp)

                            }
                        } catch (e: Exception) {
                            otpReceiveListener?.onOTPError("pattern compile exception message=${e.message}")
                        }
                    }
                    else -> {
                        // A missing or non-Status extra gives a null status, which also lands
                        // here, so the message then reads "null".
                        otpReceiveListener?.onOTPError("statusCode=${status?.statusCode} - statusMessage=${status?.statusMessage} -connectionResult= ${status?.connectionResult}")
                    }
                }
            }
        }
    }

    interface OTPReceiveListener {
        fun onOTPReceived(otp: String?)
        fun onOTPError(error: String)
    }
}
