/*
 * Callback that stores a reported bitrate in Compose state and may be called from any thread.
 */
package com.bratera.app.feature_story.feed.presentation

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.MutableLongState

private data class InitialBitrateCallback(
    private val initialBitrate: MutableLongState
) : (Long) -> Unit {
    override fun invoke(actualBitrate: Long) {
        // The state is written on the main thread.
        Handler(Looper.getMainLooper()).post {
            initialBitrate.longValue = actualBitrate
        }
    }
}
