/*
 * Carries video upload limits that Gson reads from JSON under the keys named in each
 * SerializedName annotation.
 */
package com.bratera.app.feature.webivew.webview.presentation.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so an instance can be put in an Intent or Bundle.
 */
@Parcelize
data class VideoUploadConfig(
    @SerializedName("type") val type: String,
    @SerializedName("maxVideoCount") val maxVideoCount: Int?,
    @SerializedName("maxFileSize") val maxFileSize: Int?,
    @SerializedName("maxTime") val maxTime: Int?,
    @SerializedName("compressQuality") val compressQuality: String?
) : Parcelable
