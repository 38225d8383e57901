/*
 * Collects device locations from every provider in courierLounge.geoProviders, but only when a
 * coarse or fine location permission is granted and the manifest enables collection. Each query
 * runs against all providers at once and bounds each provider with a timeout on the io scheduler.
 * Per-provider errors and timeouts become "no result" or false, so one failing provider does not
 * fail the whole query. Location queries return the newest fix by timestamp, and availability is
 * true if any provider reports it. requestLocationUpdates calls the providers directly and logs
 * any that throw.
 */
package co.brimevio.plus.utils

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import co.brimevio.plus.AppManifest
import co.brimevio.plus.internal.ioThread
import co.brimevio.plus.messaging.CourierLounge
import co.brimevio.plus.utils.log.LogLevel
import co.brimevio.plus.utils.log.Plog
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class GeoUtils @Inject
constructor(
    private val context: Context,
    private val courierLounge: CourierLounge,
    private val appManifest: AppManifest
) {

    // Either permission is enough, but only if locationCollectionEnabled is also set.
    private fun allowedToCollectLocation(): Boolean =
        (PermissionChecker.hasPermission(context, PermissionChecker.ACCESS_COARSE_LOCATION) ||
                PermissionChecker.hasPermission(context, PermissionChecker.ACCESS_FINE_LOCATION)) &&
                appManifest.locationCollectionEnabled

    @SuppressLint("MissingPermission")
    fun getLastKnownLocation(): Maybe<Location> {
        if (!allowedToCollectLocation()) {
            Plog.trace("Location", "Location collection is either disabled or denied. So, No last location")
            return Maybe.empty()
        }

        return Observable.fromIterable(courierLounge.geoProviders)
            .flatMapMaybe {
                // A provider that errors or takes longer than 5 seconds completes empty and is
                // simply left out of the list.
                it.getLastKnownLocation().timeout(5, TimeUnit.SECONDS, ioThread()).onErrorComplete()
            }.toList()
                .onErrorReturnItem(emptyList())
                .flatMapMaybe { list ->
                    Maybe.create<Location> { emit ->

                        @Suppress("UnnecessaryVariable")
                        val maxLocation = list.maxByOrNull {
                            // Keeps the fix with the largest time, so fixes taken at 1000 and 2500
                            // ms yield the 2500 one.
                            it.time
                        }

                        if (maxLocation != null) {
                            emit.onSuccess(maxLocation)
                        } else {
                            // The list is empty when no provider produced a fix, so the Maybe
                            // completes with no value.
                            emit.onComplete()
                        }
                    }
                }
    }

    @SuppressLint("MissingPermission")
    fun getLocation(timeout: Time = seconds(10)): Maybe<Location> {
        if (!allowedToCollectLocation()) {
            Plog.trace("Location", "Location collection is either disabled or denied. No location provided")
            return Maybe.empty()
        }

        return Observable.fromIterable(courierLounge.geoProviders)
            .flatMapMaybe {
                // The timeout is handed to the provider and also enforced here, so a provider that
                // overruns it is still cut off.
                it.getLocation(timeout)
                        .timeout(timeout.time, timeout.timeUnit, ioThread())
                        .onErrorComplete()
            }
            .toList()
            .onErrorReturnItem(emptyList())
            .flatMapMaybe { list ->
                Maybe.create<Location> { emit ->

                    @Suppress("UnnecessaryVariable")
                    val maxLocation = list.maxByOrNull {
                        it.time
                    }

                    if (maxLocation != null) {
                        emit.onSuccess(maxLocation)
                    } else {
                        emit.onComplete()
                    }
                }
            }
    }

    @SuppressLint("MissingPermission")
    fun isLastLocationAvailable(): Single<Boolean> {
        if (!allowedToCollectLocation()) {
            Plog.trace("Location", "Location collection is either disabled or denied. Last location unavailable")
            return Single.just(false)
        }

        // The any operator ends on the first true. An empty provider list yields false, and an
        // error or a 10-second timeout counts as false for that provider.
        return Observable.fromIterable(courierLounge.geoProviders)
            .flatMapSingle {
                it.isLastLocationAvailable()
                    .timeout(10, TimeUnit.SECONDS, ioThread())
                    .onErrorReturnItem(false)
            }
            .any { it }
    }

    @SuppressLint("MissingPermission")
    fun requestLocationUpdates(timeout: Time) {
        Plog.trace("Location", "Requesting location update")
        // Providers are called one after another on the calling thread, with no permission or
        // manifest check.
        courierLounge.geoProviders.forEach {
            try {
                // An exception from one provider is logged, and the remaining providers are still
                // asked.
                it.requestLocation(timeout)
            } catch (e: Exception) {
                Plog.warn.withTag("Location")
                    .message("Failed to update location")
                    .useLogCatLevel(LogLevel.DEBUG).withData("Provider", it)
            }
        }
    }
}
