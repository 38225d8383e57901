/*
 * Bottom sheet dialog that lists cities with checkboxes. newInstance stores the list in the
 * fragment arguments, and the lazy cities property reads it back. onViewCreated then feeds that
 * list to a CitiesAdapter whose callback forwards to the listener passed to setListener. Each
 * check is reported as soon as it happens, so the close and apply buttons only dismiss the sheet.
 */
package ir.bratera.app.search2.dynamicfacet.presentation.ui.facetview.city

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ir.bratera.app.R
import ir.bratera.app.common.extension.getDimenByResId
import ir.bratera.app.common.extension.setHeight
import ir.bratera.app.common.extension.verticalLinearLayoutManager
import ir.bratera.app.databinding.SearchCityBottomSheetBinding
import ir.bratera.app.search2.dynamicfacet.domain.model.DynamicFacetItem

class CitiesBottomSheet : BottomSheetDialogFragment() {

    private var binding: SearchCityBottomSheetBinding? = null
    private val cities by lazy {
        // The list is read once, on first access; a missing arguments bundle or key gives an empty
        // list, so no rows are shown.
        arguments?.getParcelableArrayList<DynamicFacetItem.Cities.City>(CITY) ?: arrayListOf()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SearchCityBottomSheetBinding.inflate(inflater, container, false)
        return binding?.root!!
    }

    override fun onStart() {
        super.onStart()
        // Setting the peek height to the full screen height in pixels lets the collapsed state
        // show the sheet up to the whole screen instead of a partial strip.
        val height = resources.displayMetrics.heightPixels
        requireView().parent.let {
            BottomSheetBehavior.from(it as View).peekHeight = height
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup is posted to the view's message queue, so it runs after the current layout pass
        // rather than during onViewCreated.
        view.post {
            binding?.apply {
                closeBottomSheet.setOnClickListener {
                    dismiss()
                }
                apply.setOnClickListener {
                    dismiss()
                }
                rvCities.setUp()
                // The callback reads onItemCheckListener each time a box changes, so a listener
                // set after this setup still gets later changes; while it is null, a change only
                // updates the City's isSelected.
                val adapter = CitiesAdapter {isChecked,product->
                    onItemCheckListener?.invoke(isChecked,product)
                }
                adapter.addItems(cities)
                rvCities.adapter = adapter

                // With more than 15 cities, for example 16, the value from getDimenByResId for
                // searchCityHeight is passed to setHeight on the list; with 15 or fewer, the
                // layout height stays as it is.
                if (cities.size>15){
                    context?.getDimenByResId(R.dimen.searchCityHeight)?.let {
                        binding?.rvCities?.setHeight(it)
                    }
                }
            }
        }
    }

    private fun RecyclerView.setUp(){
        verticalLinearLayoutManager(context)
    }

    private var onItemCheckListener: ((Boolean,DynamicFacetItem.Cities.City) -> Unit)? = null

    fun setListener(listener: (Boolean,DynamicFacetItem.Cities.City) -> Unit) {
        onItemCheckListener = listener
    }

    companion object {

        private const val CITY = "city"

        fun newInstance(
            dynamicFacetItem: ArrayList<DynamicFacetItem.Cities.City>
        ) =
            CitiesBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(CITY, dynamicFacetItem)
                }
            }
    }
}
