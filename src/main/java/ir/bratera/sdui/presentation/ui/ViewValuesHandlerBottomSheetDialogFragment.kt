/*
 * Gives a bottom sheet dialog a per-instance store of named values, such as component inputs.
 * Values can be saved, read by name or iterated; the store is created on first use and cleared in
 * onDestroy.
 */
package ir.bratera.sdui.presentation.ui

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ir.bratera.sdui.domain.enitity.ViewValue

open class ViewValuesHandlerBottomSheetDialogFragment : BottomSheetDialogFragment() {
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
