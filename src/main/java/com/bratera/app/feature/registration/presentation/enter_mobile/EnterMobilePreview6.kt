/*
 * A Boolean callback that ignores its argument and does nothing.
 */
package com.bratera.app.feature.registration.presentation.enter_mobile

internal object EnterMobilePreview6 : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = Unit
}
