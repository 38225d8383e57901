/*
 * Fetches one device location and publishes the outcome as a LocationState StateFlow. Callers must
 * call initFusedLocation, initLocationCoroutines and initLocationRequest first: without the scope,
 * getUserLocation launches nothing, and without the request, the settings check never runs.
 * getUserLocation checks permissions, then collects getLocation's callbackFlow. That flow either
 * registers for fused updates or, when no provider is on, runs the settings check. A settings
 * success calls getUserLocation again, and a resolvable failure publishes an intent for the UI to
 * launch. clearLocationSliceState cancels the scope, which ends any collection and triggers
 * awaitClose cleanup.
 */
package com.bratera.app.feature.webivew.webview

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.activity.result.IntentSenderRequest
import com.bratera.app.feature.webivew.webview.presentation.state.LocationState
import com.bratera.app.feature.webivew.webview.presentation.state.idealState
import com.bratera.app.feature.webivew.webview.presentation.state.locationGPSIsOffState
import com.bratera.app.feature.webivew.webview.presentation.state.locationNotAvailableState
import com.bratera.app.feature.webivew.webview.presentation.state.locationReceivedState
import com.bratera.app.feature.webivew.webview.presentation.state.permissionDeniedState
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.update

class LocationPermissionSliceImpl(private val ioDispatcher: CoroutineDispatcher) : LocationPermissionSlice {
    /**
     * Starts as Ideal. Every change goes through update with an extension on the current value, so
     * what else each state carries is decided by those functions.
     */
    private val _locationState: MutableStateFlow<LocationState> = MutableStateFlow(LocationState.Ideal)
    override val locationState: StateFlow<LocationState> = _locationState.asStateFlow()

    /**
     * Counts onLocationAvailability callbacks across one fetch. awaitClose resets it to 0, so each
     * new fetch starts counting again.
     */
    private var locationNotAvailableTimes: Int = 0

    /**
     * Null until initFusedLocation. Every use is null-safe, so skipping init means updates are
     * never requested and the flow never emits.
     */
    private var fusedLocationClient: FusedLocationProviderClient? = null

    /**
     * Used only to ask the settings client whether current settings satisfy it. getLocation builds
     * its own stricter request.
     */
    private var locationRequest: LocationRequest? = null
    /**
     * Kept as a field so awaitClose can unregister it. Each fetch overwrites it with a new
     * callback.
     */
    private var locationCallback: LocationCallback? = null

    /**
     * Null until initLocationCoroutines and again after clearLocationSliceState. Launch is
     * null-safe, so a missing scope silently does nothing.
     */
    private var locationScope: CoroutineScope? = null

    /**
     * Both permissions are checked before anything is launched. getLocation delivers at most one
     * value because its callbacks close the channel after sending, so each call makes at most one
     * state update from the flow.
     */
    override fun getUserLocation(context: Context, activity: Activity) {
        if (hasLocationPermission(context)) {
            locationScope?.launch {
                getLocation(context, activity)
                    .collect { location ->
                        if (location != null) {
                            // A non-null fix becomes the received state. A null means the
                            // availability threshold was passed and becomes the not-available
                            // state.
                            _locationState.update {
                                it.locationReceivedState(
                                    location = location
                                )
                            }
                        } else {
                            _locationState.update {
                                it.locationNotAvailableState()
                            }
                        }
                    }
            }
        } else {
            _locationState.update {
                it.permissionDeniedState()
            }
        }
    }

    override fun idealLocationState() {
        _locationState.update {
            it.idealState()
        }
    }

    override fun initFusedLocation(context: Context) {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
    }

    /**
     * Calling this again keeps the existing scope and its jobs. A new scope is created only after
     * clearLocationSliceState has nulled the field.
     */
    override fun initLocationCoroutines() {
        if (locationScope == null) {
            locationScope = CoroutineScope(ioDispatcher)
        }
    }

    /**
     * Uses high accuracy with a 1000 ms interval. This is only used for the settings check.
     */
    override fun initLocationRequest() {
        locationRequest = LocationRequest
            .Builder(Priority.PRIORITY_HIGH_ACCURACY, 1000)
            .build()
    }

    /**
     * Works asynchronously, and its listeners fire later on the Task. On success it re-enters
     * getUserLocation, which starts a new collection. On a resolvable failure it publishes the
     * GPS-off state carrying the resolution as an IntentSenderRequest for an activity result
     * launcher. Any other failure publishes not-available.
     */
    private fun checkLocationSettings(context: Context, activity: Activity) {
        val locationSettingsBuilder = locationRequest?.let {
            LocationSettingsRequest.Builder()
                .addLocationRequest(it)
        }
        val settingsClient = LocationServices.getSettingsClient(activity)
        val locationSettingsRequest = locationSettingsBuilder?.build()
        val gpsTask: Task<LocationSettingsResponse>? =
            locationSettingsRequest?.let {
                settingsClient.checkLocationSettings(it)
            }
        gpsTask?.addOnSuccessListener {
            Log.d("LocationSettings", "Location settings are satisfied.")
            getUserLocation(context, activity)
        }
        gpsTask?.addOnFailureListener { exception ->
            if (exception is ResolvableApiException) {
                try {
                    val intentSenderRequest = IntentSenderRequest
                        .Builder(exception.resolution.intentSender)
                        .build()
                    _locationState.update {
                        it.locationGPSIsOffState(
                            locationSettingIntent = intentSenderRequest
                        )
                    }
                } catch (sendEx: IntentSender.SendIntentException) {
                    Log.d("LocationSettings", "PendingIntent unable to execute request.")
                }
            } else {
                Log.d("LocationSettings", "Location settings are inadequate, cannot be fixed.")
                _locationState.update {
                    it.locationNotAvailableState()
                }
            }
        }
    }

    /**
     * Request for location using [FusedLocationProviderClient]
     * Catches [SecurityException] if location permission was not granted by the user
     * @return flow emitting the location, or null if location is not available
     * */
    @SuppressLint("MissingPermission")
    private fun getLocation(context: Context, activity: Activity): Flow<Location?> {
        // The producer stays suspended in awaitClose until a callback calls close or the collector
        // is cancelled.
        return callbackFlow {
            if (isLocationEnabled(context)) {

                // Sets a 500 ms minimum interval. The maximum batching delay is 4 × 500 = 2000 ms.
                val msSpeedMillis = 500L

                // Waits for an accurate fix, and a max update age of 0 rules out cached locations.
                var locationRequestValue = LocationRequest
                    .Builder(Priority.PRIORITY_HIGH_ACCURACY, 1000)
                    .run {
                        setWaitForAccurateLocation(true)
                        setMaxUpdateAgeMillis(0)
                        setMinUpdateIntervalMillis(msSpeedMillis)
                        setMaxUpdateDelayMillis(msSpeedMillis * 4)
                        build()
                    }
                locationCallback = object : LocationCallback() {
                    override fun onLocationAvailability(locationAvailability: LocationAvailability) {
                        // The check runs before the increment, so callbacks 1–7 see counts 0–6 and
                        // never send. From the 8th callback on, the count is at least 7, so an
                        // unavailable report sends null and closes the flow.
                        if (!locationAvailability.isLocationAvailable
                            && locationNotAvailableTimes > 6
                        ) {
                            trySend(null)
                            close()
                        }
                        locationNotAvailableTimes++
                    }

                    override fun onLocationResult(locationResult: LocationResult) {
                        // The first non-null lastLocation is sent and the channel closed. Any
                        // later trySend fails, so only one fix reaches the collector.
                        locationResult.lastLocation?.let {
                            trySend(it)
                            close()
                        }
                    }
                }
                try {
                    locationRequestValue?.let { request ->
                        locationCallback?.let {
                            // Callbacks run on the main looper. trySend does not suspend, so it
                            // can be called from there.
                            fusedLocationClient?.requestLocationUpdates(
                                request,
                                it,
                                Looper.getMainLooper()
                            )
                        }
                    }
                } catch (e: SecurityException) {
                    // Errors are only logged. The flow then stays open and emits nothing until its
                    // scope is cancelled.
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // No updates are requested on this path. The flow waits in awaitClose with no
                // emission while the settings check decides the next state.
                checkLocationSettings(context, activity)
            }

            // Runs on close or cancellation. It resets the availability counter and unregisters
            // the callback from the fused client.
            awaitClose {
                locationNotAvailableTimes = 0
                locationCallback?.let { fusedLocationClient?.removeLocationUpdates(it) }
            }
        }
    }

    /**
     * Method to check app has both fine and coarse location permissions
     * @return true if app has both location permissions else false
     * */
    private fun hasLocationPermission(context: Context): Boolean {
        // Both permissions must be granted. A coarse-only grant counts as denied.
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Method to check is it possible to get location with current GPS status
     * @return If GPS or NETWORK is enable then return true otherwise false
     */
    private fun isLocationEnabled(context: Context): Boolean {
        val locationManager: LocationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Either provider being enabled is enough. Otherwise getLocation takes the settings-check
        // path.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * Cancelling the scope cancels running collections, which runs awaitClose cleanup. The scope
     * must be recreated with initLocationCoroutines before getUserLocation can launch again.
     */
    override fun clearLocationSliceState() {
        locationScope?.cancel()
        locationScope = null
    }
}
