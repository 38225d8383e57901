/*
 * Holds an offset and size pair; both fields can be reassigned after creation.
 */
package com.bratera.app.feature.mediapicker.utils.video_compressor.video

data class Sample(
    var offset: Long,
    var size: Long,
)
