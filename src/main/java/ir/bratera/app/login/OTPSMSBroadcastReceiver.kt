/*
 * Pulls a one-time login code out of SMS Retriever broadcasts and hands it to a listener. On a
 * successful retrieval it finds the text after "code: ", cuts a five- or six-character candidate
 * and forwards it only if it parses as an Int. The listener lives in the companion object, so
 * every receiver instance reports to whichever listener was set last. It must be set before the
 * SMS arrives, or the code is dropped. Other statuses, null messages and messages without the
 * marker are ignored.
 */
package ir.bratera.app.login

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

import ir.bratera.app.login.call.OTPSMSListener

import java.util.regex.Pattern

import kotlin.text.toIntOrNull

class OTPSMSBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            // The !! assumes the retrieval broadcast carries extras; a null bundle throws here.
            val status = extras!![SmsRetriever.EXTRA_STATUS] as Status?
            val statusCode = status?.statusCode
            if (statusCode != null) {
                // Only SUCCESS is handled; timeouts and every other status code fall through with
                // no callback.
                when (statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        val message = extras[SmsRetriever.EXTRA_SMS_MESSAGE] as String?
                        val pattern = Pattern.compile("code: ")
                        var code: String
                        if (message != null) {
                            val matcher = pattern.matcher(message)
                            if (matcher.find()) {
                                // Take up to six characters after "code: ", trimmed to five if the sixth one isn't a digit
                                code = message.substring(matcher.end(), minOf(matcher.end()+6, message.length))
                                // For "code: 12345 is" the cut gives "12345 " and is trimmed to
                                // "12345". For "code: 123456" all six digits stay, and near the
                                // message end the cut is shorter.
                                if (code.length > 5 && !code[5].isDigit()) {
                                    code = code.substring(0,5)
                                }
                                // toIntOrNull rejects candidates like "12a45", but a short numeric
                                // tail such as "12" still passes.
                                if (callback != null && code.toIntOrNull() !== null) {
                                    callback?.onReceivedSMS(code)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Writes the shared companion field, replacing any earlier listener for all instances.
     */
    fun setListener(listener: OTPSMSListener) {
        callback = listener
    }

    companion object {
        var callback: OTPSMSListener? = null
    }
}
