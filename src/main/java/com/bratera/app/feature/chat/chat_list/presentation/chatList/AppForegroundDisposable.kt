/*
 * Removes the stored observer from the lifecycle when the composition disposes this effect result,
 * ending its lifecycle-event callbacks.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

internal class AppForegroundDisposable(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleEventObserver,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycle.removeObserver(observer)
    }
}
