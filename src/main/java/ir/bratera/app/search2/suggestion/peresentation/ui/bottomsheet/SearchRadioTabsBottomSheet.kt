/*
 * Shows a bottom sheet where the user picks the PRODUCT or VENDOR search tab. newInstance puts the
 * current tab into the arguments, and setListener attaches the receiver of the choice. When the
 * view is built, the matching radio button is pre-checked. A later change maps the button index
 * back to a tab, reports it and closes the sheet.
 */
package ir.bratera.app.search2.suggestion.peresentation.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ir.bratera.app.R
import ir.bratera.app.databinding.SearchRadioTabsBottomSheetBinding
import ir.bratera.app.search2.suggestion.peresentation.ui.SearchSuggestionFragment

class SearchRadioTabsBottomSheet : BottomSheetDialogFragment() {
    private var listener: SearchRadioTabsListener? = null
    private lateinit var searchRadioTabsBottomSheetBinding: SearchRadioTabsBottomSheetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, so it has to run here rather
        // than in onCreateView.
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
    }


    /**
     * The value is read once, on first access. It is only present when the sheet was built through
     * newInstance.
     */
    private val selectedTab by lazy {
        arguments?.getParcelable<SearchSuggestionFragment.SearchTab>(
            TAB_KEY
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        searchRadioTabsBottomSheetBinding =
            SearchRadioTabsBottomSheetBinding.inflate(inflater, container, false)
        searchRadioTabsBottomSheetBinding.apply {
            (group.getChildAt(selectedTab?.ordinal!!) as RadioButton).isChecked = true
            group.setOnCheckedChangeListener { radioGroup, _ ->
                val selectedTabIndex = group.indexOfChild(group.findViewById(group.checkedRadioButtonId))
                // Index 0 maps to PRODUCT and any other index to VENDOR; for example, checking the
                // second button gives index 1 and VENDOR.
                val selectedTabEnum =
                    if (selectedTabIndex == 0) SearchSuggestionFragment.SearchTab.PRODUCT else SearchSuggestionFragment.SearchTab.VENDOR
                // A sheet the framework recreated on restore has no listener; a pick there only closes it.
                listener?.onSelectTabs(selectedTabEnum)
                dismiss()
            }
            closeBottomSheet.setOnClickListener {
                dismiss()
            }
        }
        return searchRadioTabsBottomSheetBinding.root
    }
    
    companion object {
        private const val TAB_KEY = "selectedIndex"
        fun newInstance(type: SearchSuggestionFragment.SearchTab): SearchRadioTabsBottomSheet {
            val searchRadioTabsBottomSheet = SearchRadioTabsBottomSheet()
            val args = Bundle().apply {
                putParcelable(TAB_KEY, type)
            }
            searchRadioTabsBottomSheet.arguments = args
            return searchRadioTabsBottomSheet
        }
    }


    /**
     * Returns the same sheet so calls can be chained, as in newInstance(tab).setListener(l).
     */
    fun setListener(listener: SearchRadioTabsListener?): SearchRadioTabsBottomSheet {
        this.listener = listener
        return this
    }

    interface SearchRadioTabsListener {
        fun onSelectTabs(selectedTab: SearchSuggestionFragment.SearchTab)
    }
}
