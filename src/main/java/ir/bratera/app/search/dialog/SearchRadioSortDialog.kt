/*
 * Offers the same product sort choices as the bottom sheet, but inside an AlertDialog assembled
 * step by step on a builder. setSelectedIndex inflates the radio layout, checks the given position
 * and wires the pick handler. setTitle and setListener also go onto the builder or fields, so all
 * three must run before show creates the dialog from the builder. A pick maps the button position
 * through getSort, notifies the listener and closes the dialog that show created.
 */
package ir.bratera.app.search.dialog

import android.content.Context
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import ir.bratera.app.R
import ir.bratera.app.common.baseold.model.other.Sort
import ir.bratera.app.search.model.sort.SortProductFactory

class SearchRadioSortDialog(private val context: Context) {
    private var alert: AlertDialog? = null
    private val dialogBuilder = AlertDialog.Builder(context)
    private var listener: SearchRadioSortListener? = null

    fun setSelectedIndex(checkedItemIndex: Int): SearchRadioSortDialog {
        // Each call inflates a fresh view and replaces the builder's view, so only the last call's
        // index and handler take effect.
        val dialogView = View.inflate(context, R.layout.select_dialog_item, null)
        dialogBuilder.setView(dialogView)
        val group = dialogView.findViewById<RadioGroup>(R.id.group)
        (group?.getChildAt(checkedItemIndex)!! as RadioButton).isChecked = true
        // Attached after the preselection, so checking the starting button does not fire it.
        group.setOnCheckedChangeListener { _, _ ->
            val index = group.indexOfChild(group.findViewById(group.checkedRadioButtonId))
            val title = (group.getChildAt(index) as RadioButton).text.toString()
            listener?.onProductSelectSort(index, getSort(index), title)
            dismiss()
        }
        return this
    }

    fun show() {
        // Builds a new dialog on every call, and alert keeps only the latest one, so dismiss
        // closes only that dialog.
        alert = dialogBuilder.create()
        alert?.show()
    }

    private fun dismiss() {
        // alert is set only in show, so a pick handled before show would fail here.
        alert!!.dismiss()
    }

    fun setListener(listener: SearchRadioSortListener?): SearchRadioSortDialog {
        this.listener = listener
        return this
    }

    fun setTitle(title: String?): SearchRadioSortDialog {
        dialogBuilder.setTitle(title)
        return this
    }

    // Index 0 has no sort; the rest map to the radio buttons in layout order
    private fun getSort(index: Int): Sort? {
        var sort: Sort? = null
        when (index) {
            1 -> sort = SortProductFactory.createCheapestSort()
            2 -> sort = SortProductFactory.createMostExpensiveSort()
            3 -> sort = SortProductFactory.createWeeklyMostSoldSort()
            4 -> sort = SortProductFactory.createNewestSort()
        }
        return sort
    }

    interface SearchRadioSortListener {
        fun onProductSelectSort(index: Int, sort: Sort?, title: String?)
    }
}
