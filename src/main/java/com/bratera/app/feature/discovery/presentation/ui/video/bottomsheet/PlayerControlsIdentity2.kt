/*
 * Identity mapping from Int to Int that returns its argument unchanged, so 7 gives 7.
 */
package com.bratera.app.feature.discovery.presentation.ui.video.bottomsheet

internal object PlayerControlsIdentity2 : Function1<Int, Int> {
    override fun invoke(value: Int): Int = value
}
