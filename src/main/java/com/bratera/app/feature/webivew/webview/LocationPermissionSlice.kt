/*
 * Declares the location-permission contract for the web view: it exposes the current LocationState
 * as a flow, along with setup, location-fetch and reset operations.
 */
package com.bratera.app.feature.webivew.webview

import android.app.Activity
import android.content.Context
import com.bratera.app.feature.webivew.webview.presentation.state.LocationState
import kotlinx.coroutines.flow.StateFlow

interface LocationPermissionSlice {
    val locationState: StateFlow<LocationState>
    fun getUserLocation(context: Context, activity: Activity)

    fun initFusedLocation(context: Context)

    fun initLocationRequest()

    fun initLocationCoroutines()

    fun clearLocationSliceState()

    fun idealLocationState()
}
