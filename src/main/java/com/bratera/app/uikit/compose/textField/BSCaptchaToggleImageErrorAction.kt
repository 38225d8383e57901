/*
 * Each call flips the shared image-error flag, so a second call restores its earlier value.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.MutableState

internal class BSCaptchaToggleImageErrorAction(
    val imageError: MutableState<Boolean>
) :
    Function0<Unit> {
    override fun invoke() {
        imageError.value = !imageError.value
    }
}
