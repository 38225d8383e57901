/*
 * Shows a rounded bottom sheet of vendor sort radio buttons with one pre-checked, and closes it
 * once the user picks another. A pick is turned from its position in the group into a Sort by
 * getSortByIndex and passed, with the position and the button's text, to the listener. The close
 * button dismisses without calling the listener. Build it through newInstance, since onCreate
 * reads the index with requireArguments.
 */
package ir.bratera.app.search.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ir.bratera.app.R
import ir.bratera.app.common.baseold.model.other.Sort
import ir.bratera.app.databinding.VendorSortBottomSheetBinding
import ir.bratera.app.search.model.sort.SortVendorFactory

class VendorSortBottomSheet() : BottomSheetDialogFragment() {
    private lateinit var vendorSortBottomSheetBinding: VendorSortBottomSheetBinding
    /**
     * Replaced in onCreate by the argument, which falls back to 0 when the key is absent.
     */
    private var selectedProductSort = 1
    private var listener: SelectDialogListener? = null

    /**
     * Maps a button position to a vendor Sort: positions 1 to 4 each call one SortVendorFactory
     * method, while 0 and any other position give null.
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(0, R.style.RoundedBottomSheetDialog)
        selectedProductSort = requireArguments().getInt(SELECTED_PRODUCT_SORT, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        vendorSortBottomSheetBinding = VendorSortBottomSheetBinding.inflate(inflater, container, false)
        val radiogroup = vendorSortBottomSheetBinding.group
        // The index must point at an existing RadioButton child, otherwise the cast fails and the
        // view is never created.
        val radiobutton = radiogroup.getChildAt(selectedProductSort) as RadioButton
        // Checked before the change listener is attached, so the initial selection neither calls
        // the listener nor dismisses the sheet.
        radiobutton.isChecked = true
        radiogroup.setOnCheckedChangeListener { _, _ ->
            val radioButtonID = radiogroup.findViewById<View>(radiogroup.checkedRadioButtonId)
            // Position among all children of the group, which getSortByIndex expects; for example,
            // checking the third button gives 2 and the newest sort.
            val idx = radiogroup.indexOfChild(radioButtonID)
            val title = (radiogroup.getChildAt(idx) as RadioButton).text.toString()
            listener?.onVendorSortSelect(idx, getSortByIndex(idx), title)
            dismiss()
        }

        vendorSortBottomSheetBinding.closeBottomSheet.setOnClickListener {
            dismiss()
        }

        return vendorSortBottomSheetBinding.root
    }


    /**
     * Returns this so it can be chained after newInstance; with no listener set, a pick only
     * closes the sheet.
     */
    fun setListener(listener: SelectDialogListener?): VendorSortBottomSheet {
        this.listener = listener
        return this
    }

    interface SelectDialogListener {
        fun onVendorSortSelect(index: Int, sort: Sort?, title: String?)
    }

    companion object {
        private const val SELECTED_PRODUCT_SORT = "selectedProductSort"


        fun newInstance(type: Int): VendorSortBottomSheet {
            val args = bundleOf(
                SELECTED_PRODUCT_SORT to type
            )
            val fragment = VendorSortBottomSheet()
            fragment.arguments = args
            return fragment
        }
    }
}
