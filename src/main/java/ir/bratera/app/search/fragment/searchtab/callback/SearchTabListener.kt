/*
 * Callback through which product search results and vendor or product filters are delivered, with
 * default aliases forwarding to the setters.
 */
package ir.bratera.app.search.fragment.searchtab.callback

import ir.bratera.app.search.model.product.ProductFilter
import ir.bratera.app.search.model.product.SearchProduct
import ir.bratera.app.search.model.vendor.VendorFilter

interface SearchTabListener {
    /**
     * isQueryEmpty defaults to false, and the onSearchResult alias always passes that default.
     */
    fun setProductSearchResult(searchResult: SearchProduct?, isQueryEmpty: Boolean = false)
    fun setVendorFilter(vendorFilter: VendorFilter?)
    fun setProductFilter(productFilter: ProductFilter?)

    /** The older product list's names of setProductSearchResult and setProductFilter. */
    fun onSearchResult(searchResult: SearchProduct?) = setProductSearchResult(searchResult)

    fun onFilterChanged(productFilter: ProductFilter?) = setProductFilter(productFilter)
}
