/*
 * Decrement callback that shows the counter's loading state at once, then applies the minus step
 * one second later.
 */
package com.bratera.app.uikit.preview

import androidx.lifecycle.lifecycleScope
import com.bratera.app.uikit.component.complex.counter.BSCounter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class CounterMinusAction(private val counter: BSCounter,private val fragment: CoreComponentFragment2):(()->Unit){
    override fun invoke() {
        counter.showLoading()
        // Runs in the fragment's lifecycle scope, so the delayed step is cancelled if that
        // lifecycle is destroyed first.
        fragment.lifecycleScope.launch {
            delay(1000)
            counter.setMinus()
        }
    }
}
