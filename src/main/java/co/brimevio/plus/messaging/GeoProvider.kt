/*
 * Declares a location source contract: one-shot and last-known position lookups as RxJava Maybe or
 * Single results, geofence registration and removal reporting Boolean outcomes, and an Observable
 * of String values for triggered geofences.
 */
package co.brimevio.plus.messaging

import android.location.Location

import co.brimevio.plus.messages.downstream.GeofenceMessage
import co.brimevio.plus.utils.Time

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

interface GeoProvider {
    val providerId: String
    val lastKnownLocation: Maybe<Location>
    fun getLocation(timeout: Time): Maybe<Location>
    fun isLastLocationAvailable(): Single<Boolean>
    fun onGeofenceTriggered(): Observable<String>
    fun registerGeofence(message: GeofenceMessage): Single<Boolean>
    fun removeGeofence(id: String): Single<Boolean>
    fun requestLocation(timeout: Time)
}
