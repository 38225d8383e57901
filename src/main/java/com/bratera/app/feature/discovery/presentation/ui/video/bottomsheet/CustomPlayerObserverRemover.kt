/*
 * Unregisters the lifecycle observer from its owner when the enclosing DisposableEffect is
 * disposed, so it receives no further lifecycle events.
 */
package com.bratera.app.feature.discovery.presentation.ui.video.bottomsheet

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class CustomPlayerObserverRemover(
    private val owner: LifecycleOwner,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
