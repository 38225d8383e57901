/*
 * Identity mapping from Int to Int that returns its argument unchanged, so 3 gives 3.
 */
package com.bratera.app.feature.discovery.presentation.ui.video.bottomsheet

internal object PlayerControlsNestedIdentity2 : Function1<Int, Int> {
    override fun invoke(value: Int): Int = value
}
