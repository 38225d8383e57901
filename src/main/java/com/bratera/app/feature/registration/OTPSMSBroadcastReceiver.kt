/*
 * Handles SMS Retriever broadcasts: from a successful message it takes the numeric code that
 * follows the "code: " marker and hands it to the registered OTPSMSListener. The listener lives in
 * a companion field, so calling setListener on any instance sets it for every instance. It must be
 * set before the broadcast arrives, or the code is dropped.
 */
package com.bratera.app.feature.registration

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.bratera.app.feature.registration.call.OTPSMSListener
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import java.util.regex.Matcher
import java.util.regex.Pattern

class OTPSMSBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent) {
        // Any exception is swallowed, such as missing extras, so nothing is delivered.
        runCatching {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                val extras = intent.extras!!
                val status: Status? = extras[SmsRetriever.EXTRA_STATUS] as? Status
                if (status?.statusCode == CommonStatusCodes.SUCCESS) {
                    val message = extras[SmsRetriever.EXTRA_SMS_MESSAGE] as? String
                    val pattern = Pattern.compile("code: ")
                    if (message != null) {
                        val matcher: Matcher = pattern.matcher(message)
                        if (matcher.find()) {
                            // Take up to six characters after the marker and drop the sixth one for five-digit codes
                            var text = message.substring(matcher.end(), minOf(matcher.end() + 6, message.length))
                            // For example, "12345 thanks" first yields "12345 " and is cut to
                            // "12345", while "123456" keeps all six digits.
                            if (text.length > 5 && !text[5].isDigit()) text = text.substring(0, 5)
                            // Only text that parses as an Int is delivered, so letters after the
                            // marker mean no callback.
                            if (callback != null && text.toIntOrNull() != null)
                                callback!!.onReceivedSMS(text)
                        }
                    }
                }
            }
        }
    }

    fun setListener(listener: OTPSMSListener) {
        callback = listener
    }

    companion object {
        /**
         * Shared by every receiver instance and kept until setListener replaces it.
         */
        var callback: OTPSMSListener? = null

    }
}
