/*
 * Identity mapping from Int to Int that returns its argument unchanged, so 0 gives 0.
 */
package com.bratera.app.feature.discovery.presentation.ui.video.bottomsheet

internal object PlayerControlsNestedIdentity3 : Function1<Int, Int> {
    override fun invoke(value: Int): Int = value
}
