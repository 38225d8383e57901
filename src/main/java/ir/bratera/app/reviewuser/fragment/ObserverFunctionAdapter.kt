/*
 * Wraps a one-argument function as a LiveData Observer whose equality and hash follow that
 * function, so adapters around one function compare equal.
 */
package ir.bratera.app.reviewuser.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(private val function: Function1<Any?,Unit>) : Observer<Any?>,FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return this.function
    }

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is Observer<*> || other !is FunctionAdapter) {
            return false
        }

        // Any observer that is also a FunctionAdapter matches when its delegate equals this
        // function.
        return this.function.equals(other.functionDelegate)
    }

    override fun hashCode(): Int {
        return this.function.hashCode()
    }

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}
