/*
 * Parcelable bundle of the application's version name, version code and ID, passed to the rate
 * screen.
 */
package com.bratera.app.navigation.screen

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RateScreenInitialModel(
    val applicationVersionName: String,
    val applicationVersionCode: Int,
    val applicationId: String
) : Parcelable
