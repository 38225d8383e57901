/*
 * Declares what an inbound message source exposes: a current registration state, a Single that
 * revalidates it and an Observable of its changes, parcel and registration data as maps,
 * Completable topic subscribe and unsubscribe, and an advertising id lookup.
 */
package co.brimevio.plus.messaging

import android.content.Context

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

// This interface provides a contract that an inbound message courier should implement
interface InboundCourier {
    val courierId: String
    val parcelData: Single<Map<String, Any>>
    val registrationState: RegistrationState
    val registrationData: Single<Map<String, Any>>
    fun revalidateRegistrationState(): Single<RegistrationState>
    fun onTokenSyncing()
    fun onTokenSynced()
    fun observeRegistrationState(): Observable<RegistrationState>

    fun subscribeTopic(topic: String): Completable
    fun unsubscribeTopic(topic: String): Completable

    fun advertisingId(context: Context): Single<String>
}
