/*
 * Wraps a Kotlin function as a LiveData Observer that passes each changed value straight to it.
 */
package ir.bratera.app.product.feature.review.fragment

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: Function1<Any?, Unit>) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(o: Any?) {
        function.invoke(o)
    }

    override fun getFunctionDelegate(): Function<Unit> = function

    /**
     * Equality and the hash below both rest on the wrapped function, so two wrappers of one
     * function count as the same observer.
     */
    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter &&
                functionDelegate == other.functionDelegate

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
