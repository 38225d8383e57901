/*
 * Supplies Firebase app, installations and messaging instances, each possibly null, which
 * BrimevioFCM hands to the FCM service manager.
 */
package co.brimevio.plus.fcm

import com.google.firebase.FirebaseApp
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging

interface FirebaseAppProvider {
    fun provideFirebaseApp(): FirebaseApp?

    fun provideFirebaseInstallations(): FirebaseInstallations?

    fun provideFirebaseMessaging(): FirebaseMessaging?
}
