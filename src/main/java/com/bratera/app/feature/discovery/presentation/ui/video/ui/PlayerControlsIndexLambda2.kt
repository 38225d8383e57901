/*
 * Returns its index argument unchanged, as a single shared function instance.
 */
package com.bratera.app.feature.discovery.presentation.ui.video.ui

internal object PlayerControlsIndexLambda2 : Function1<Int, Int> {
    override fun invoke(index: Int) = index
}
