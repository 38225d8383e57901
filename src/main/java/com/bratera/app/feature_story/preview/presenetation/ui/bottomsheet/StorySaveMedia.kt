/*
 * Pairs a story's download URL with whether it is an image or a video.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.bottomsheet

data class StorySaveMedia(
    val url: String,
    val type: StorySaveMediaType
)
