/*
 * Shows the search tab choices as a radio group in a rounded bottom sheet and reports the user's
 * pick as a position and its label. newInstance puts the starting index and a feature flag into
 * the fragment arguments. onCreate reads the index, and onCreateView checks that button and closes
 * the sheet after reporting any later change. The listener is a plain field set through
 * setListener, so it is lost when the framework rebuilds the fragment, while the argument values
 * survive.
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
import ir.bratera.app.databinding.SearchRadioTabsBottomSheetBinding

class SearchRadioTabsBottomSheet : BottomSheetDialogFragment() {
    // Kept in the arguments, so the sheet the framework recreates on restore still has it.
    val feedFeatureFlag: Boolean
        get() = requireArguments().getBoolean("feedFeatureFlag")
    private lateinit var searchRadioTabsBottomSheetBinding: SearchRadioTabsBottomSheetBinding
    private var listener: SearchRadioTabsListener? = null
    /**
     * Always overwritten in onCreate by the argument, or by 0 when the key is missing.
     */
    private var selectedIndex = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)

        selectedIndex = requireArguments().getInt("selectedIndex", 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        searchRadioTabsBottomSheetBinding =
            SearchRadioTabsBottomSheetBinding.inflate(inflater, container, false)
        val group = searchRadioTabsBottomSheetBinding.group
        (group.getChildAt(selectedIndex) as RadioButton).isChecked = true
        // Registered after the starting button is checked, so restoring the selection does not
        // count as a pick.
        group.setOnCheckedChangeListener { _, _ ->
            val index = group.indexOfChild(group.findViewById(group.checkedRadioButtonId))
            val title = (group.getChildAt(index) as RadioButton).text.toString()
            // A sheet the framework recreated on restore has no listener; a pick there only closes it.
            listener?.onSelectTabs(index, title)
            dismiss()
        }
        // Closing this way reports nothing to the listener.
        searchRadioTabsBottomSheetBinding.closeBottomSheet.setOnClickListener { dismiss() }
        return searchRadioTabsBottomSheetBinding.root
    }

    fun setListener(listener: SearchRadioTabsListener?): SearchRadioTabsBottomSheet {
        this.listener = listener
        return this
    }

    interface SearchRadioTabsListener {
        fun onSelectTabs(index: Int, title: String?)
    }

    companion object {
        fun newInstance(
            type: Int,
            feedFeatureFlag: Boolean,
        ): SearchRadioTabsBottomSheet {
            // Both values go into the arguments so they are restored together with the fragment.
            val args = bundleOf("selectedIndex" to type, "feedFeatureFlag" to feedFeatureFlag)
            val fragment = SearchRadioTabsBottomSheet()
            fragment.arguments = args
            return fragment
        }
    }
}
