package com.bratera.app.feature.mediapicker.domain.usecase

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import javax.inject.Inject

/**
 * Saves a video recorded with the camera into the device's video collection, so the picker lists
 * it. Returns the saved item's uri, or null when it can't be saved.
 */
class SaveVideoUseCase @Inject constructor() {

    operator fun invoke(context: Context, videoUri: Uri): Uri? = saveToMediaStore(
        context = context,
        sourceUri = videoUri,
        collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
        displayName = "VID_${System.currentTimeMillis()}.mp4",
        mimeType = "video/mp4",
    )
}
