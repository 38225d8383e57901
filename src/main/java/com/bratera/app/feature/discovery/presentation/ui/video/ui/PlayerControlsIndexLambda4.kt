/*
 * Maps an index to itself unchanged, held as a shared function object.
 */
package com.bratera.app.feature.discovery.presentation.ui.video.ui

internal object PlayerControlsIndexLambda4 : Function1<Int, Int> {
    override fun invoke(index: Int) = index
}
