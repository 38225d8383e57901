/*
 * Passes each float value straight to the wrapped onSeekChanged callback, unchanged.
 */
package com.bratera.app.feature.discovery.presentation.ui.video.ui

internal class SeekChangedLambda(private val onSeekChanged: (timeMs: Float) -> Unit) :
    Function1<Float, Unit> {
    override fun invoke(value: Float) {
        onSeekChanged.invoke(value)
    }

}
