/*
 * Shows a bottom sheet of radio buttons for choosing how reviews are sorted. newInstance stores
 * the current index in the arguments, and onCreate reads it back. onCreateView checks the matching
 * button. When the user checks a different button, the sheet sends its index and label to the
 * listener set through setListener, then dismisses. Picking the option that is already selected,
 * or tapping close, only dismisses.
 */
package ir.bratera.app.product.feature.review.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ir.bratera.app.R
import ir.bratera.app.databinding.SortReviewsBottomSheetBinding
import kotlin.properties.Delegates

@StabilityInferred(parameters = 0)
class SortReviewBottomSheet : BottomSheetDialogFragment() {

    private lateinit var sortReviewsBottomSheetBinding: SortReviewsBottomSheetBinding

    /**
     * Holds the index of the button checked at open; reading it before onCreate assigns it throws
     * IllegalStateException.
     */
    private var selectedSortIndex by Delegates.notNull<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
        // A missing key falls back to 0, the first child of the group.
        selectedSortIndex = requireArguments().getInt(SORT_INDEX_KEY, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        sortReviewsBottomSheetBinding = SortReviewsBottomSheetBinding.inflate(inflater, container, false)
        // An index outside the group's children gives null from getChildAt, and the cast then
        // throws.
        sortReviewsBottomSheetBinding.group.getChildAt(selectedSortIndex).let {
            (it as RadioButton).isChecked = true
        }

        // This listener is attached after the preselection, so checking the initial button fires
        // no callback.
        sortReviewsBottomSheetBinding.group.setOnCheckedChangeListener { radioGroup, _ ->
            val radioButtonID = sortReviewsBottomSheetBinding.group.checkedRadioButtonId
            val radioButton = sortReviewsBottomSheetBinding.group.findViewById<View>(radioButtonID)
            val index = sortReviewsBottomSheetBinding.group.indexOfChild(radioButton)
            val radioButton2 = sortReviewsBottomSheetBinding.group.getChildAt(index)
            val selectedItem = (radioButton2 as RadioButton).text.toString()

            // Example: opened with index 2, tapping the third button just closes the sheet, while
            // tapping the first sends (0, that button's text).
            if (selectedSortIndex != index) listener?.onReviewSortSelect(index, selectedItem)
            dismiss()
        }
        sortReviewsBottomSheetBinding.closeBottomSheet.setOnClickListener { dismiss() }

        return sortReviewsBottomSheetBinding.root
    }

    /**
     * When null, a selection only dismisses the sheet.
     */
    private var listener: SelectDialogListener? = null

    /**
     * Returns this, so it can be chained onto newInstance.
     */
    fun setListener(listener: SelectDialogListener?): SortReviewBottomSheet {
        this.listener = listener
        return this
    }

    interface SelectDialogListener {

        fun onReviewSortSelect(index: Int, title: String)
    }

    companion object {
        const val SORT_INDEX_KEY = "SORT_INDEX_KEY"
        fun newInstance(type: Int) = SortReviewBottomSheet().apply {
            val bundle = bundleOf(SORT_INDEX_KEY to type)
            arguments = bundle
        }
    }

}
