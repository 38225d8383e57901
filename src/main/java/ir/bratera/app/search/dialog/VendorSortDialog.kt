/*
 * Builds an AlertDialog around the same vendor sort radio group and reports the chosen position,
 * its Sort and its label to a listener, then closes it. setTitle and setContent configure the
 * shared builder and must come before show, because show creates the dialog from the builder's
 * state at that moment. A pick also needs show to have run first, since dismiss unwraps the
 * created alert.
 */
package ir.bratera.app.search.dialog

import android.content.Context
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import ir.bratera.app.R
import ir.bratera.app.common.baseold.model.other.Sort
import ir.bratera.app.search.model.sort.SortVendorFactory

class VendorSortDialog(private val context: Context) {
    private val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(context)
    private var alert: AlertDialog? = null
    private var listener: SelectDialogListener? = null
    /**
     * Positions 1 to 4 select a factory sort; 0 and any other position give null.
     */
    private fun getSortByIndex(index: Int): Sort? {
        var sort: Sort? = null
        when (index) {
            0 -> {
            }
            1 -> {
                sort = SortVendorFactory.createOldestSort()
            }
            2 -> {
                sort = SortVendorFactory.createNewestSort()
            }
            3 -> {
                sort = SortVendorFactory.createWeeklyMostSoldSort()
            }
            4 -> {
                sort = SortVendorFactory.createFirstSellSort()
            }
        }
        return sort
    }

    fun setContent(checkedItemIndex: Int): VendorSortDialog {
        val dialogView: View = View.inflate(context, R.layout.vendor_sort_item, null)
        dialogBuilder.setView(dialogView)

        val radiogroup = dialogView.findViewById<RadioGroup>(R.id.group)
        // Throws if the layout has no group or the index has no child; the check is set before the
        // listener is attached, so it fires no callback.
        val radiobutton: RadioButton = radiogroup?.getChildAt(checkedItemIndex)!! as RadioButton
        radiobutton.isChecked = true
        radiogroup.setOnCheckedChangeListener { group, checkedId ->
            val radioButtonID = radiogroup.findViewById<View>(radiogroup.checkedRadioButtonId)
            val idx = radiogroup.indexOfChild(radioButtonID)
            val title = (radiogroup.getChildAt(idx) as RadioButton).text.toString()
            listener?.onVendorSortSelect(idx, getSortByIndex(idx), title)
            dismiss()
        }
        return this
    }

    fun show() {
        // Each call creates a new dialog from the builder and keeps only the latest one in alert,
        // which is the one dismiss closes.
        alert = dialogBuilder.create()
        alert!!.show()
    }

    private fun dismiss() {
        alert!!.dismiss()
    }
    fun setListener(listener: SelectDialogListener?): VendorSortDialog {
        this.listener = listener
        return this
    }

    interface SelectDialogListener {
        fun onVendorSortSelect(index: Int, sort: Sort?, title: String?)
    }

    fun setTitle(title: String?): VendorSortDialog {
        dialogBuilder.setTitle(title)
        return this
    }}
