package co.brimevio.plus.fcm

import android.annotation.SuppressLint
import co.brimevio.plus.Brimevio
import co.brimevio.plus.internal.BrimevioServiceApi
import co.brimevio.plus.internal.cpuThread
import co.brimevio.plus.internal.uiThread
import javax.inject.Inject

class BrimevioFCM
@Inject constructor(private val fcmHandlerImpl: FcmHandlerImpl,
                    private val fcmTokenStore: FcmTokenStore,
                    private val fcmServiceManager: FcmServiceManager)
    : BrimevioServiceApi {

    // The subscription is discarded, so the fetch cannot be cancelled.
    @SuppressLint("CheckResult")
    fun getToken(callback: Brimevio.DataCallback) {
        // Fetched off the UI thread; the callback runs on the UI thread. A failed fetch hands the
        // callback an empty token, the store's value for none.
        fcmTokenStore.fetchToken()
            .subscribeOn(cpuThread())
            .observeOn(uiThread())
            .subscribe(
                { token: String -> callback.onComplete(token) },
                { _: Throwable -> callback.onComplete("") })
    }

    /** Replaces the default Firebase instances used by the FCM service manager. */
    fun provideCustomFirebaseInstances(firebaseAppProvider: FirebaseAppProvider) {
        fcmServiceManager.firebaseAppProvider = firebaseAppProvider
    }

    // Reads the stored token directly, without fetching.
    val token: String
        get() = fcmTokenStore.getToken()

    fun getFcmHandler(): FcmHandler {
        return fcmHandlerImpl
    }
}
