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


    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        // Messages sent by WebEngage are also handed to its SDK
        if (data?.containsKey("source") == true && "webengage" == data!!["source"]) {
            WebEngage.get().receive(data)
        }

        // When fcmHandler claims the message, the base implementation is skipped. WebEngage has
        // already received its copy above either way.
        if (fcmHandler.onMessageReceived(remoteMessage)) return
        super.onMessageReceived(remoteMessage)

    }

    override fun onMessageSent(msgId: String) {
        fcmHandler.onMessageSent(msgId)
        super.onMessageSent(msgId)
    }

    override fun onNewToken(token: String) {
        // Every new token goes to Metrix, Brimevio and WebEngage before the base call, so all three
        // hold the same token.
        Metrix.setPushToken(token)
        fcmHandler.onNewToken(token)
        WebEngage.get().setRegistrationID(token)
        super.onNewToken(token)
    }

    override fun onSendError(msgId: String, exception: Exception) {
        fcmHandler.onSendError(msgId, exception)
        super.onSendError(msgId, exception)
    }

}
