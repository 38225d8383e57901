/*
 * Sealed states for a device location lookup, so a when over them can cover every case without an
 * else branch.
 */
package com.bratera.app.feature.webivew.webview.presentation.state

import android.location.Location
import androidx.activity.result.IntentSenderRequest

sealed class LocationState {

    data object Ideal : LocationState()

    data object LocationPermissionDenied : LocationState()

    data object LocationNotAvailable : LocationState()

    data class LocationSuccess(val location: Location) : LocationState()

    /**
     * Carries the request to launch so the user can turn location on.
     */
    data class TurnOnGPS(val intent: IntentSenderRequest) : LocationState()
}
