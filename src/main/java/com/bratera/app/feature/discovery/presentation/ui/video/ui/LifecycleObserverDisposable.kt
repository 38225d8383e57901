/*
 * Removes a lifecycle observer from its owner when the Compose effect that added it is disposed,
 * so the observer does not outlive that effect.
 */
package com.bratera.app.feature.discovery.presentation.ui.video.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class LifecycleObserverDisposable(
    private val currentLifecycle: LifecycleOwner,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        currentLifecycle.lifecycle.removeObserver(observer)
    }
}
