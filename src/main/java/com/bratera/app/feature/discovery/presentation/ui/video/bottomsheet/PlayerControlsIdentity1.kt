/*
 * Identity mapping from Int to Int that returns its argument unchanged, so 5 gives 5.
 */
package com.bratera.app.feature.discovery.presentation.ui.video.bottomsheet

internal object PlayerControlsIdentity1 : Function1<Int, Int> {
    override fun invoke(value: Int): Int = value
}
