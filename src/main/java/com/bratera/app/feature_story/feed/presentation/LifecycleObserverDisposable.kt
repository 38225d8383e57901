/*
 * Dispose result that unregisters a lifecycle observer from its owner when the effect leaves
 * composition, so the observer stops receiving events.
 */
package com.bratera.app.feature_story.feed.presentation

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleObserverDisposable(
    private val owner: LifecycleOwner,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
