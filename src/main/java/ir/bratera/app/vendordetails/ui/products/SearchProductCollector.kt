/*
 * Turns each status of a product search flow into a view state on the fragment: loading, results,
 * error or empty. Any other status leaves the view as it is.
 */
package ir.bratera.app.vendordetails.ui.products

import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.vendordetails.ui.products.filter.SearchProduct

import kotlinx.coroutines.flow.FlowCollector

class SearchProductCollector(private val fragment: VendorProductListFragment) :
    FlowCollector<Resource<SearchProduct>> {
    override suspend fun emit(value: Resource<SearchProduct>) {
        when (value.status) {
            Status.LOADING -> fragment.showLoading()
            // A success must carry a search result, because a null here throws before showData
            // runs.
            Status.SUCCESS -> fragment.showData(value.data!!)
            Status.ERROR -> fragment.showErrorView()
            Status.EMPTY -> fragment.showEmptyView()
            else -> {
            }
        }
    }
}
