/*
 * Bottom sheet that lists the cities of one province. newInstance puts the province into the
 * arguments, and onCreate reads it back. onCreateView then builds the city adapter with the
 * callback given to setListener. onStart sets the peek height to the full screen height, so the
 * sheet opens at full size. The close button and the apply button both just dismiss the sheet.
 */
package ir.bratera.app.vendordetails.ui.products.filter.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ir.bratera.app.R
import ir.bratera.app.common.extension.getDimenByResId
import ir.bratera.app.common.extension.setHeight
import ir.bratera.app.common.utils.other.model.Province
import ir.bratera.app.databinding.SearchCityBottomSheetBinding
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.city.AllCityClickListCallback
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.city.view.adapter.AllCitiesAdapter

/**
 * setListener must be called before the view is created, because onCreateView hands the listener
 * to the city list. A sheet the framework recreates on restore has no listener and closes.
 */
class SearchCityBottomSheet : BottomSheetDialogFragment() {

    private lateinit var searchCityBottomSheetBinding: SearchCityBottomSheetBinding
    /**
     * This is set in onCreate, which runs before onCreateView reads its children.
     */
    private lateinit var selectedProvince: Province

    private lateinit var listener: AllCityClickListCallback


    companion object {
        /**
         * The province is stored as a Serializable under "province". A sheet built without
         * newInstance has no arguments, so onCreate fails in requireArguments.
         */
        fun newInstance(province: Province): SearchCityBottomSheet = SearchCityBottomSheet().apply {
            arguments = bundleOf("province" to province)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so it takes effect before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)

        selectedProvince = requireArguments().getSerializable("province") as Province
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        searchCityBottomSheetBinding = SearchCityBottomSheetBinding.inflate(inflater, container, false)

        searchCityBottomSheetBinding.closeBottomSheet.setOnClickListener {
            dismiss()
        }

        // Apply only dismisses the sheet and passes no selection itself.
        searchCityBottomSheetBinding.apply.setOnClickListener {
            dismiss()
        }

        // Reading an unset lateinit would throw, so the check comes first. Without a listener the
        // sheet dismisses but still returns its inflated view.
        if (::listener.isInitialized)
            searchCityBottomSheetBinding.rvCities.adapter = AllCitiesAdapter(selectedProvince.children, listener)
        else dismiss()

        // With more than 15 cities (for example 16), the list gets the fixed searchCityHeight.
        // With 15 or fewer, it keeps the height from the layout.
        if (selectedProvince.children.size > 15)
            context?.let {
                searchCityBottomSheetBinding.rvCities.setHeight(it.getDimenByResId(R.dimen.searchCityHeight))
            }


        return searchCityBottomSheetBinding.root
    }

    override fun onStart() {
        super.onStart()
        val view = requireView()
        // onStart runs after the view is attached inside the dialog's sheet container, so the
        // parent is the view BottomSheetBehavior.from needs.
        val parent = view.parent as View
        val bottomSheetBehavior = BottomSheetBehavior.from(parent)
        bottomSheetBehavior.peekHeight = resources.displayMetrics.heightPixels
    }

    fun setListener(listener: AllCityClickListCallback) {
        this.listener = listener
    }
}
