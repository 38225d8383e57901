// Stand-in for the renamed push SDK's FCM parts (co.brimevio.plus.fcm): the handler that the app's messaging
// service forwards to, the token store and the service manager. It keeps the token; there is no push server,
// so it claims no message.
package co.brimevio.plus.fcm

import io.reactivex.Single

interface FcmHandler {
    fun onDeletedMessages()

    /** True when the message was the SDK's own and has been handled. */
    fun onMessageReceived(message: com.google.firebase.messaging.RemoteMessage): Boolean

    fun onMessageSent(messageId: String)

    fun onNewToken(token: String)

    fun onSendError(messageId: String, exception: Exception)
}

class FcmHandlerImpl(private val tokenStore: FcmTokenStore) : FcmHandler {
    override fun onDeletedMessages() = Unit

    override fun onMessageReceived(message: com.google.firebase.messaging.RemoteMessage): Boolean = false

    override fun onMessageSent(messageId: String) = Unit

    override fun onNewToken(token: String) {
        tokenStore.saveToken(token)
    }

    override fun onSendError(messageId: String, exception: Exception) = Unit
}

class FcmTokenStore {
    @Volatile
    private var token = ""

    fun saveToken(token: String) {
        this.token = token
    }

    /** The last token handed in, or an empty string before the first one. */
    fun getToken(): String = token

    fun fetchToken(): Single<String> = Single.fromCallable { token }
}

class FcmServiceManager {
    var firebaseAppProvider: FirebaseAppProvider? = null
}
