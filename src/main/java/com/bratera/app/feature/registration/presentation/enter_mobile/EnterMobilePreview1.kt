/*
 * A callback with no arguments that does nothing when invoked.
 */
package com.bratera.app.feature.registration.presentation.enter_mobile

internal object EnterMobilePreview1 : () -> Unit {
    override fun invoke() = Unit
}
