/*
 * Bottom sheet that lists the cities of one province for the user to pick from. newInstance stores
 * the Province in the arguments under "province", and onCreate reads it back. onCreateView gives
 * the province's children and the listener from setListener to an AllCitiesAdapter, which is the
 * only path that reports picks. The close and apply buttons only dismiss the sheet. onStart sets
 * the peek height to the screen height, so the collapsed sheet can already show up to a full
 * screen of content.
 */
package ir.bratera.app.search.dialog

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
import ir.bratera.app.search.filterproduct.customview.city.AllCityClickListCallback
import ir.bratera.app.search.filterproduct.customview.city.view.adapter.AllCitiesAdapter

class SearchCityBottomSheet : BottomSheetDialogFragment() {
    private lateinit var searchCityBottomSheetBinding: SearchCityBottomSheetBinding
    private lateinit var selectedProvince: Province

    private lateinit var listener: AllCityClickListCallback
    fun setListener(listener: AllCityClickListCallback) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
        // Reads the value under the same "province" key that newInstance writes. requireArguments
        // throws if the sheet was created without newInstance.
        selectedProvince = requireArguments().getSerializable("province") as Province
    }

    companion object {
        fun newInstance(province: Province): SearchCityBottomSheet {
            val bundle = bundleOf("province" to province)
            val fragment = SearchCityBottomSheet()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        searchCityBottomSheetBinding =
            SearchCityBottomSheetBinding.inflate(inflater, container, false).apply {
                closeBottomSheet.setOnClickListener {
                    dismiss()
                }
                // Apply does nothing beyond closing the sheet, exactly like the close button.
                apply.setOnClickListener {
                    dismiss()
                }
            }
        // setListener must run before the view is created. A sheet the framework recreated on
        // restore has no listener to report picks to, and closes.
        if (::listener.isInitialized) {
            val adapter = AllCitiesAdapter(selectedProvince.children, listener)
            searchCityBottomSheetBinding.rvCities.adapter = adapter
        } else dismiss()
        // A province with more than 15 cities gets a fixed list height from searchCityHeight, so
        // 20 cities scroll inside that height. With 15 or fewer, the list keeps the height from
        // its layout.
        if (selectedProvince.children.size > 15) {
            // context is null only while the fragment is detached, and then the height is left
            // unchanged.
            context?.getDimenByResId(R.dimen.searchCityHeight)?.let {
                searchCityBottomSheetBinding.rvCities.setHeight(
                    it
                )
            }
        }

        return searchCityBottomSheetBinding.root
    }
    override fun onStart() {
        super.onStart()
        // The fragment's view sits inside the dialog's bottom sheet container, so the behavior is
        // read from that parent. By onStart the dialog has attached this hierarchy.
        val parentView = requireView().parent as View
        val bottomSheetBehavior = BottomSheetBehavior.from(parentView)
        bottomSheetBehavior.peekHeight = resources.displayMetrics.heightPixels
    }
}
