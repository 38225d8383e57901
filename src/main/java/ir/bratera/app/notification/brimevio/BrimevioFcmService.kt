package ir.bratera.app.notification.brimevio

import co.brimevio.plus.Brimevio
import co.brimevio.plus.fcm.FcmHandler
import co.brimevio.plus.fcm.BrimevioFCM
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.webengage.sdk.android.WebEngage
import ir.dorravo.Metrix

/**
 * Construction requires Brimevio's FCM service: checkNotNull throws IllegalStateException if
 * Brimevio.getBrimevioService returns null for BrimevioFCM.
 */
class BrimevioFcmService() :FirebaseMessagingService() {
    private  val fcmHandler : FcmHandler = checkNotNull(Brimevio.getBrimevioService(BrimevioFCM::class.java)).getFcmHandler()

    override fun onDeletedMessages() {
        fcmHandler.onDeletedMessages()
        super.onDeletedMessages()
    }


    override fun onMessageReceived(p0: RemoteMessage) {
        val data = p0.data
        // Messages sent by WebEngage are also handed to its SDK
        if (data?.containsKey("source") == true && "webengage" == data!!["source"]) {
            WebEngage.get().receive(data)
        }

        // When fcmHandler claims the message, the base implementation is skipped. WebEngage has
        // already received its copy above either way.
        if (fcmHandler.onMessageReceived(p0)) return
        super.onMessageReceived(p0)

    }

    override fun onMessageSent(p0: String) {
        fcmHandler.onMessageSent(p0)
        super.onMessageSent(p0)
    }

    override fun onNewToken(p0: String) {
        // Every new token goes to Metrix, Brimevio and WebEngage before the base call, so all three
        // hold the same token.
        Metrix.setPushToken(p0)
        fcmHandler.onNewToken(p0)
        WebEngage.get().setRegistrationID(p0)
        super.onNewToken(p0)
    }

    override fun onSendError(p0: String, p1: Exception) {
        fcmHandler.onSendError(p0, p1)
        super.onSendError(p0, p1)
    }

}
