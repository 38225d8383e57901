/*
 * Update version details plus a force flag, made Parcelable by @Parcelize so it can be placed in
 * Bundles.
 */
package ir.bratera.app.splash

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppUpdateInfo(
    val versionCode: String?,
    val versionName: String?,
    val versionDescription: String?,
    val isForce: Boolean
) : Parcelable
