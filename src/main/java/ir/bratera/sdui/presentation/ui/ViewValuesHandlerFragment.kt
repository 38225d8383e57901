/*
 * Gives a fragment a store of named values that can be saved, read back by name or iterated. The
 * store is created on first use and emptied when the fragment is destroyed.
 */
package ir.bratera.sdui.presentation.ui

import androidx.fragment.app.Fragment
import ir.bratera.sdui.domain.enitity.ViewValue

open class ViewValuesHandlerFragment : Fragment() {
    private val viewValues by lazy { ViewValue() }

    override fun onDestroy() {
        super.onDestroy()
        viewValues.clear()
    }

    fun viewValuesForEach(onEach: (String, Any) -> Unit) {
        viewValues.forEach { entry ->
            onEach(entry.key, entry.value)
        }
    }


    fun getViewValue(name: String): Any? {
        return viewValues[name]
    }

    fun saveViewValue(name: String, value: Any) {
        viewValues[name] = value
    }
}
