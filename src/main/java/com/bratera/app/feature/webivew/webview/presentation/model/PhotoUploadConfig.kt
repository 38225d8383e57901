/*
 * Photo upload settings whose fields map to JSON keys through SerializedName and which can be
 * passed around as a Parcelable.
 */
package com.bratera.app.feature.webivew.webview.presentation.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class PhotoUploadConfig(
    @SerializedName("type")
    val type: String,
    @SerializedName("maxPictureCount")
    val maxPictureCount: Int,
    @SerializedName("maxFileSize")
    val maxFileSize: Int?,
    @SerializedName("compressQualityPercentage")
    val compressQualityPercentage: Int?,
    @SerializedName("ratio")
    val ratio: Ratio?,
    @SerializedName("cropWithinImageBounds")
    val cropWithinImageBounds: Boolean?,
    @SerializedName("backgroundColor")
    val backgroundColor: String?
) : Parcelable {

    /**
     * The ratio is held as two integers, such as width 16 and height 9, and must itself be
     * Parcelable for the outer class to be parcelled.
     */
    @Parcelize
    data class Ratio(
        @SerializedName("width")
        val width: Int,
        @SerializedName("height")
        val height: Int
    ) : Parcelable
}
