// Stand-in for the video compressor library that the media picker embeds (its video_compressor package), which
// no registry here serves. See VideoCompressor.kt.
package com.bratera.app.feature.mediapicker.utils.video_compressor

/** Reports the progress of each video, by its index in the list given to [VideoCompressor.start]. */
interface CompressionListener {
    fun onStart(index: Int)
    fun onSuccess(index: Int, size: Long, path: String?)
    fun onFailure(index: Int, failureMessage: String)
    fun onProgress(index: Int, percent: Float)
    fun onCancelled(index: Int)
}
