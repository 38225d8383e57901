package com.bratera.app.uikit.compose.video.trimmer

/** The part of a video that a trim keeps, in milliseconds from its start. */
data class TrimParams(
    val startMs: Long,
    val endMs: Long,
)
