// Stand-in for the video compressor library that the media picker embeds (its video_compressor package), which
// no registry here serves. See VideoCompressor.kt.
package com.bratera.app.feature.mediapicker.utils.video_compressor.config

/** Output goes to this folder under the app's own files directory. */
data class AppSpecificStorageConfiguration(
    val subFolderName: String? = null,
)
