/*
 * Pairs the photo and video upload settings in one Parcelable value, with @Parcelize generating
 * the parcel code.
 */
package com.bratera.app.feature.webivew.webview.presentation.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class MediaUploadConfig(
    val photoConfig: PhotoUploadConfig,
    val videoConfig: VideoUploadConfig
) : Parcelable
