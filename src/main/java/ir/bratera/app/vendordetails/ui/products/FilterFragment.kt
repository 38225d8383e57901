package ir.bratera.app.vendordetails.ui.products

import android.os.Bundle
import androidx.fragment.app.Fragment
import core.app.main.view.search.callback.SearchResultListener
import ir.bratera.app.data.model.productsearch.ProductSearchData
import ir.bratera.app.data.model.searchFilter.Filter

/** Base of the vendor's full filter page; it adds nothing to Fragment. */
open class FilterFragment : Fragment() {

    /** Told when a filter is applied (the older search result screen). */
    var filterListener: SearchResultListener? = null

    companion object {
        /** The older search result screen's filter page: its search's data, its filter and the values chosen. */
        @JvmStatic
        fun newInstance(searchData: ProductSearchData?, filter: Filter?, selectedValues: ArrayList<String>?): FilterFragment =
            FilterFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("searchData", searchData)
                    putSerializable("filter", filter)
                    putStringArrayList("selectedValues", selectedValues)
                }
            }
    }
}
