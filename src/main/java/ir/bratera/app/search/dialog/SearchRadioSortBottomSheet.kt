/*
 * Shows the product sort choices as a radio group in a rounded bottom sheet and reports the user's
 * pick. newInstance stores the starting index in the fragment arguments. onCreate reads it back,
 * and onCreateView checks the radio button at that position. When the checked button changes, its
 * position becomes both the reported index and, through getSort, the Sort, then the sheet closes.
 * The listener lives only in a field set by setListener, not in the arguments.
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
import ir.bratera.app.databinding.SearchRadioSortBottomSheetBinding
import ir.bratera.app.search.model.sort.SortProductFactory

class SearchRadioSortBottomSheet : BottomSheetDialogFragment() {
    private lateinit var searchRadioSortBottomSheetBinding: SearchRadioSortBottomSheetBinding
    /**
     * Starting value is always replaced in onCreate by the argument, or by 0 when the key is
     * absent.
     */
    private var selectedProductSort = 1
    private var listener: SearchRadioSortListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
        // With no "selectedProductSort" key the first radio button ends up checked, which is the
        // no-sort position.
        selectedProductSort = requireArguments().getInt("selectedProductSort", 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        searchRadioSortBottomSheetBinding =
            SearchRadioSortBottomSheetBinding.inflate(inflater, container, false)
        val group = searchRadioSortBottomSheetBinding.group
        (group.getChildAt(selectedProductSort) as RadioButton).isChecked = true
        // Registered after the initial check, so preselecting the saved index neither reports a
        // pick nor closes the sheet.
        group.setOnCheckedChangeListener { _, _ ->
            val index = group.indexOfChild(group.findViewById(group.checkedRadioButtonId))
            val title = (group.getChildAt(index) as RadioButton).text.toString()
            // Example: checking the third button gives index 2, the most-expensive sort and that
            // button's label; index 0 or anything above 4 passes a null sort.
            listener?.onProductSelectSort(index, getSort(index), title)
            dismiss()
        }
        searchRadioSortBottomSheetBinding.closeBottomSheet.setOnClickListener { dismiss() }
        return searchRadioSortBottomSheetBinding.root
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

    /**
     * Returns this so a caller can chain it onto newInstance before showing the sheet.
     */
    fun setListener(listener: SearchRadioSortListener?): SearchRadioSortBottomSheet {
        this.listener = listener
        return this
    }

    interface SearchRadioSortListener {
        fun onProductSelectSort(index: Int, sort: Sort?, title: String?)
    }

    companion object {
        fun newInstance(type: Int): SearchRadioSortBottomSheet {
            val args = bundleOf("selectedProductSort" to type)
            val fragment = SearchRadioSortBottomSheet()
            fragment.arguments = args
            return fragment
        }
    }
}
