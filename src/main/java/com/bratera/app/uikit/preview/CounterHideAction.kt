/*
 * No-argument callback that hides the wrapped counter through the gone extension each time it is
 * invoked.
 */
package com.bratera.app.uikit.preview

import com.bratera.app.uikit.component.complex.counter.BSCounter
import com.bratera.app.uikit.extension.gone

internal class CounterHideAction(private val counter: BSCounter):((()->Unit)){
    override fun invoke() {
        counter.gone()
    }
}
