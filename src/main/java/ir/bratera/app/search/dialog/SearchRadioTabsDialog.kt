/*
 * Offers the search tab choices in an AlertDialog built on a builder. setSelectedIndex inflates
 * the radio layout, checks the given position and wires the pick handler. setTitle and setListener
 * must also run before show, which creates the dialog from the builder. A pick sends the button's
 * position and label to the listener and then closes the dialog.
 */
package ir.bratera.app.search.dialog

import android.content.Context
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import ir.bratera.app.R

class SearchRadioTabsDialog(private val context: Context) {
    private var alert: AlertDialog? = null
    private val dialogBuilder = AlertDialog.Builder(context)
    private var listener: SearchRadioTabsListener? = null

    fun setSelectedIndex(checkedItemIndex: Int): SearchRadioTabsDialog {
        val dialogView = View.inflate(context, R.layout.search_radio_tabs_item, null)
        dialogBuilder.setView(dialogView)
        val group = dialogView.findViewById<RadioGroup>(R.id.group)
        (group.getChildAt(checkedItemIndex) as RadioButton).isChecked = true
        group.setOnCheckedChangeListener { _, _ ->
            val index = group.indexOfChild(group.findViewById(group.checkedRadioButtonId))
            val title = (group.getChildAt(index) as RadioButton).text.toString()
            // Requires setListener with a non-null listener before the user picks, otherwise this
            // throws.
            listener!!.onSelectTabs(index, title)
            dismiss()
        }
        return this
    }

    fun show() {
        // A new dialog is created on each call, and alert keeps only the latest one, so dismiss
        // closes only that dialog.
        alert = dialogBuilder.create()
        alert!!.show()
    }

    private fun dismiss() {
        alert!!.dismiss()
    }

    fun setListener(listener: SearchRadioTabsListener?): SearchRadioTabsDialog {
        this.listener = listener
        return this
    }

    fun setTitle(title: String?): SearchRadioTabsDialog {
        dialogBuilder.setTitle(title)
        return this
    }

    interface SearchRadioTabsListener {
        fun onSelectTabs(index: Int, title: String?)
    }
}
