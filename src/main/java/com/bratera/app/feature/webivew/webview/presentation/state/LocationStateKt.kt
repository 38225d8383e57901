/*
 * Extension builders map each location outcome to its LocationState, and Java calls them as static
 * methods of LocationStateKt. Each ignores its receiver, so the current state never changes the
 * result: it returns a shared object or wraps the given value in a new instance.
 */
@file:JvmName("LocationStateKt")

package com.bratera.app.feature.webivew.webview.presentation.state

import android.location.Location
import androidx.activity.result.IntentSenderRequest

fun LocationState.idealState(): LocationState =
    LocationState.Ideal

fun LocationState.locationReceivedState(location: Location): LocationState =
    LocationState.LocationSuccess(location)

fun LocationState.locationNotAvailableState(): LocationState =
    LocationState.LocationNotAvailable

fun LocationState.locationGPSIsOffState(locationSettingIntent: IntentSenderRequest): LocationState =
    LocationState.TurnOnGPS(locationSettingIntent)

fun LocationState.permissionDeniedState(): LocationState =
    LocationState.LocationPermissionDenied
