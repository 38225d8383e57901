/*
 * Wraps a plain Kotlin function as a LiveData Observer and forwards each changed value to it.
 */
package ir.bratera.app.conversation.chat

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Exposes the wrapped function so that equality can be based on it.
     */
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Adapters that wrap the same function compare equal and hash alike, even when they are
     * separate wrapper instances.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

}
