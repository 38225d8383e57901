/*
 * Describes what the picker returns: the picked content URIs and the final file URIs, each tagged
 * with an id and a video flag.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.activity.model

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MediaPickerResult(
    val isSuccessful: Boolean = false,
    val originalContentUris: List<Uri> = listOf(),
    val finalFileUris: List<FinalUri> = listOf()
) : Parcelable {

    @Parcelize
    data class FinalUri(
        val id: Long,
        val uri: Uri,
        val isVideo: Boolean
    ) : Parcelable

    companion object {
        /**
         * All defaults: isSuccessful is false and both lists are empty, so cancelled results are
         * all equal.
         */
        val cancelledResult = MediaPickerResult()
    }
}
