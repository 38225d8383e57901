/*
 * Filters picked URIs by the MIME type that the content resolver reports, keeping either image or
 * video entries.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.activity.model

import android.content.Context
import android.net.Uri

fun List<Uri>.getImageItems(context: Context): List<Uri> {
    val contentResolver = context.contentResolver
    return filter {
        // A URI whose type resolves to null is dropped.
        contentResolver.getType(it)?.startsWith("image/") == true
    }
}

fun List<Uri>.getVideoItems(context: Context): List<Uri> {
    val contentResolver = context.contentResolver
    return filter {
        contentResolver.getType(it)?.startsWith("video/") == true
    }
}
