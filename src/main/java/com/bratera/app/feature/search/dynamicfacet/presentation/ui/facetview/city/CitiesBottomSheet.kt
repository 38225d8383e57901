/*
 * Opens a bottom sheet that lists the cities passed to newInstance, each with a checkbox. Callers
 * build it with newInstance and call setListener, and every check change is then sent to that
 * listener. The list, its height and its buttons are set up after the view is laid out. The close
 * and apply buttons both just dismiss the sheet, since each change is already reported when it is
 * made.
 */
package com.bratera.app.feature.search.dynamicfacet.presentation.ui.facetview.city

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ir.bratera.app.common.extension.setHeight
import com.bratera.app.feature.search.R
import ir.bratera.app.common.extension.getDimenByResId
import ir.bratera.app.common.extension.verticalLinearLayoutManager
import com.bratera.app.feature.search.databinding.SearchCitiesBottomSheetBinding
import com.bratera.app.feature.search.dynamicfacet.domain.model.DynamicFacetItem
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CitiesBottomSheet : BottomSheetDialogFragment() {
    private lateinit var binding: SearchCitiesBottomSheetBinding
    private var onItemCheckListener: ((Boolean, DynamicFacetItem.Cities.City) -> Unit)? = null
    /**
     * Read on first use from the argument bundle; if there are no arguments or no list, the sheet
     * shows an empty list.
     */
    private val cities: ArrayList<DynamicFacetItem.Cities.City> by lazy {
        arguments?.getParcelableArrayList<DynamicFacetItem.Cities.City>(CITY) ?: ArrayList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SearchCitiesBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The fragment's root view sits inside the sheet container, and that parent is what
        // BottomSheetBehavior.from expects.
        val bottomSheet = requireView().parent as View
        // A peek height equal to the full screen height makes the sheet open at full height, not
        // part-way.
        BottomSheetBehavior.from(bottomSheet).apply { peekHeight = resources.displayMetrics.heightPixels }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All wiring runs in a posted block, so it happens after the view is attached and laid
        // out.
        view.post {
            binding.closeBottomSheet.setOnClickListener {
                dismiss()
            }
            binding.apply.setOnClickListener {
                dismiss()
            }

            binding.rvCities.run {
                verticalLinearLayoutManager(context)
                // The lambda reads onItemCheckListener at the time of each check, so a listener
                // set after this point is still used. With no listener, a check only updates the
                // city's isSelected.
                adapter = CitiesAdapter{ isChecked, city ->
                    onItemCheckListener?.let { listener -> listener(isChecked, city) }
                }.apply {
                    addItems(cities)
                }
            }
            // The list gets a fixed height from a dimension resource; if the context is gone, the
            // height is left unchanged.
            context?.getDimenByResId(R.dimen.searchCityHeight)?.let {
                binding.rvCities?.setHeight(it)
            }
        }
    }

    /**
     * Keeps only one listener; a second call replaces the first.
     */
    fun setListener(onItemCheckListener: (Boolean, DynamicFacetItem.Cities.City) -> Unit) {
        this.onItemCheckListener = onItemCheckListener
    }

    companion object {
        private const val CITY = "city"

        /**
         * Puts the list in the argument bundle so the lazy cities property can read it back.
         */
        fun newInstance(dynamicFacetItem: ArrayList<DynamicFacetItem.Cities.City>) =
            CitiesBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(CITY, dynamicFacetItem)
                }
            }
    }
}
