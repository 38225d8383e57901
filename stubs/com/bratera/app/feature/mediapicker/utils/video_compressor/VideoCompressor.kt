// Stand-in for the video compressor library that the media picker embeds (its video_compressor package), which
// no registry here serves. Re-encoding video is device-level media work: this stand-in does not transcode, it
// writes each source unchanged to the configured output file and reports it as the result.
package com.bratera.app.feature.mediapicker.utils.video_compressor

import android.content.Context
import android.net.Uri
import com.bratera.app.feature.mediapicker.utils.video_compressor.config.AppSpecificStorageConfiguration
import com.bratera.app.feature.mediapicker.utils.video_compressor.config.Configuration
import java.io.File
import kotlin.concurrent.thread

object VideoCompressor {

    /**
     * Handles [uris] one after another on a background thread; each one ends in onSuccess with the
     * output's size and path, or in onFailure.
     */
    @Suppress("UNUSED_PARAMETER")
    fun start(
        context: Context,
        uris: List<Uri>,
        isStreamable: Boolean = false,
        appSpecificStorageConfiguration: AppSpecificStorageConfiguration? = null,
        configureWith: Configuration,
        listener: CompressionListener,
    ) {
        val appContext = context.applicationContext ?: context
        thread(name = "VideoCompressor") {
            uris.forEachIndexed { index, uri ->
                listener.onStart(index)
                try {
                    val folder = appSpecificStorageConfiguration?.subFolderName
                        ?.let { File(appContext.filesDir, it) } ?: appContext.filesDir
                    folder.mkdirs()
                    val name = configureWith.videoNames.getOrNull(index) ?: "video_$index"
                    val output = File(folder, "$name.mp4")
                    val input = appContext.contentResolver.openInputStream(uri)
                        ?: throw IllegalStateException("Cannot read $uri")
                    input.use { source -> output.outputStream().use { source.copyTo(it) } }
                    listener.onProgress(index, 100f)
                    listener.onSuccess(index, output.length(), output.path)
                } catch (e: Exception) {
                    listener.onFailure(index, e.message ?: e.toString())
                }
            }
        }
    }
}
