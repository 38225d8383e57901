/*
 * Shows a bottom sheet of radio buttons for choosing a SearchTab. newInstance stores the current
 * tab in the arguments. onCreateView then checks the radio child whose index equals that tab's
 * ordinal. A later change maps the checked child back to a tab, reports it to a listener and
 * closes the sheet.
 */
package com.bratera.app.feature.search.suggestion.peresentation.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton

import com.bratera.app.feature.search.R
import com.bratera.app.feature.search.databinding.SearchRadioTabBottomSheetBinding
import com.bratera.app.feature.search.suggestion.peresentation.ui.SearchSuggestionFragment.SearchTab
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SearchRadioTabsBottomSheet : BottomSheetDialogFragment() {
    companion object {
        private const val TAB_KEY: String = "selectedIndex"
        fun newInstance(
            type: SearchTab
        ): SearchRadioTabsBottomSheet {
            val fragment = SearchRadioTabsBottomSheet()
            val args = Bundle()
            args.putParcelable(TAB_KEY, type)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Read lazily from the arguments, so it is null when the sheet was not built through
     * newInstance.
     */
    private val selectedTab: SearchTab? by lazy {
        arguments?.getParcelable(TAB_KEY)
    }
    private var listener: SearchRadioTabsListener? = null
    private lateinit var searchRadioTabsBottomSheetBinding: SearchRadioTabBottomSheetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the rounded style is in place before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        searchRadioTabsBottomSheetBinding =
            SearchRadioTabBottomSheetBinding.inflate(inflater, container, false)
        with(searchRadioTabsBottomSheetBinding.group) {
            // Relies on the radio children being in the same order as the SearchTab ordinals. The
            // assertion fails when no tab was passed in the arguments.
            val target = this.getChildAt(selectedTab!!.ordinal) as RadioButton
            target.isChecked = true
            // Registered after the initial check, so checking the starting tab neither reports a
            // selection nor dismisses the sheet.
            setOnCheckedChangeListener { _, _ ->
                val tabSelected =
                    when (this.indexOfChild(findViewById(this.checkedRadioButtonId))) {
                        // Only the first child maps to PRODUCT; any other index gives VENDOR.
                        0 -> {
                            SearchTab.PRODUCT
                        }
                        else -> {
                            SearchTab.VENDOR
                        }
                    }
                // Without a listener from setListener, as after recreation, a parent fragment or
                // activity implementing SearchRadioTabsListener is used, if any.
                (listener ?: parentFragment as? SearchRadioTabsListener
                    ?: activity as? SearchRadioTabsListener)?.onSelectTabs(tabSelected)
                dismiss()
            }
        }
        searchRadioTabsBottomSheetBinding.closeBottomSheet.setOnClickListener {
            dismiss()
        }
        return searchRadioTabsBottomSheetBinding.root
    }

    /**
     * Returns this so the call can be chained onto newInstance before the sheet is shown.
     */
    fun setListener(listener: SearchRadioTabsListener?): SearchRadioTabsBottomSheet {
        this.listener = listener
        return this
    }

    interface SearchRadioTabsListener {
        fun onSelectTabs(selectedTab: SearchTab)
    }
}
