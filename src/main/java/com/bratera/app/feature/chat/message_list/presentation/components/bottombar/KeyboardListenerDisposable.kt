/*
 * Cleanup result for a Compose DisposableEffect that removes a global layout listener from a
 * view's tree observer when the effect leaves composition or restarts.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.bottombar

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.DisposableEffectResult

class KeyboardListenerDisposable(
    private val view: View,
    private val onGlobalListener: ViewTreeObserver.OnGlobalLayoutListener
) : DisposableEffectResult {

    override fun dispose() {
        // Removal only works when given the same listener instance that was registered.
        view.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalListener)
    }
}
