/*
 * Wraps a lambda that takes a nullable value as a LiveData Observer that forwards every change to
 * it. Exposing the lambda as its function delegate lets wrappers around the same lambda compare
 * equal and hash alike.
 */
package ir.bratera.app.product.customview

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: (T?) -> Unit) : Observer<T?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): kotlin.Function<*> = function

    override fun onChanged(value: T?) {
        function.invoke(value)
    }

    /**
     * Equality is based on the wrapped lambda alone, not on the wrapper instance.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}
