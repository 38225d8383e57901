/*
 * Adapts a seek callback into a Float-to-Unit function and passes each value straight through.
 */
package com.bratera.app.feature.discovery.presentation.ui.video.bottomsheet

internal class PlayerControlsSeekListener(private val onSeekChanged: (timeMs: Float) -> Unit) : Function1<Float, Unit> {
    override fun invoke(timeMs: Float) = onSeekChanged(timeMs)
}
