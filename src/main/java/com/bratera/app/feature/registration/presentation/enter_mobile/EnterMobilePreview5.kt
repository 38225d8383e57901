package com.bratera.app.feature.registration.presentation.enter_mobile

/**
 * A function of type (String) -> Unit that ignores its argument and does nothing.
 */
internal object EnterMobilePreview5 : (String) -> Unit {
    override fun invoke(p1: String) = Unit
}
