package com.bratera.app.uikit.compose.video.utils

import java.util.Locale

/** A duration in milliseconds as minutes and seconds, e.g. 75_000 as "01:15". */
fun formatMinSec(millis: Long): String {
    val totalSeconds = (millis / 1000).coerceAtLeast(0)
    return String.format(Locale.US, "%02d:%02d", totalSeconds / 60, totalSeconds % 60)
}
