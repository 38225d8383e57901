/*
 * Identity mapping that returns the index it receives, as a shared function object.
 */
package com.bratera.app.feature.discovery.presentation.ui.video.ui

internal object PlayerControlsIndexLambda1 : Function1<Int, Int> {
    override fun invoke(index: Int) = index
}
