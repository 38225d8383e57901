/*
 * DisposableEffect result that unregisters the given observer from its lifecycle when the effect
 * is disposed, so the observer stops getting lifecycle events.
 */
package com.bratera.app.feature.chat.message_list.presentation

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

private class AppForegroundObserverDisposable(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleEventObserver,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycle.removeObserver(observer)
    }
}
