package com.bratera.app.feature.registration

import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.bratera.app.feature.registration.call.OTPSMSListener
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The one-time code of the sign-in SMS is read and handed to the OTP screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OTPSMSBroadcastReceiverTest {
    private val received = mutableListOf<String>()

    private fun deliver(message: String, statusCode: Int = CommonStatusCodes.SUCCESS) {
        val receiver = OTPSMSBroadcastReceiver()
        receiver.setListener(object : OTPSMSListener {
            override fun onReceivedSMS(code: String) { received += code }
        })
        val extras = Bundle().apply {
            putParcelable(SmsRetriever.EXTRA_STATUS, Status(statusCode))
            putString(SmsRetriever.EXTRA_SMS_MESSAGE, message)
        }
        receiver.onReceive(RuntimeEnvironment.getApplication(), Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtras(extras))
    }

    @Test
    fun sixAndFiveDigitCodesAreReadAlsoAtTheEndOfTheMessage() {
        deliver("Your code: 123456 for sign in")
        deliver("code: 12345 ok")
        deliver("Your code: 54321")
        assertEquals(listOf("123456", "12345", "54321"), received)
    }

    @Test
    fun failedRetrievalAndTextWithoutCodeDeliverNothing() {
        deliver("code: 123456", CommonStatusCodes.TIMEOUT)
        deliver("code: abcdef")
        deliver("hello")
        assertEquals(emptyList<String>(), received)
    }
}
