/*
 * Stops a lifecycle observer when a Compose DisposableEffect is disposed, pairing with an earlier
 * addObserver call on the same owner.
 */
package ir.bratera.app.explore.player

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleObserverDisposable(
    private val owner: LifecycleOwner,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() = owner.lifecycle.removeObserver(observer)
}
