/*
 * Each call flips the shared image-loading flag: starting from false, one call gives true and two
 * give false.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.MutableState

internal class BSCaptchaToggleImageLoadingAction(
    val imageLoading: MutableState<Boolean>
) :
    Function0<Unit> {
    override fun invoke() {
        imageLoading.value = !imageLoading.value
    }
}
