/*
 * Drives the other-vendors section from its search flow. Loading shows a spinner, success passes
 * the product list to the fragment, and error or empty hides the spinner.
 */
package ir.bratera.app.product.presenter.fragment

import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.vendordetails.ui.products.filter.SearchProduct

import kotlinx.coroutines.flow.FlowCollector

internal class OtherVendorProductsCollector(private val fragment: ProductFragment2) : FlowCollector<Resource<SearchProduct?>> {

    override suspend fun emit(value: Resource<SearchProduct?>) {
        when (value.status){
            Status.LOADING -> {
                fragment.showOtherVendorLoading()
            }
            Status.SUCCESS -> {
                fragment.updateOrShowOtherVendorProduct(value.data?.products!!)
            }
            Status.ERROR, Status.EMPTY -> {
                fragment.hideOtherVendorLoading()
                // The section is hidden only while the adapter holds no items, so products shown
                // by an earlier success stay visible after a later error.
                if (fragment.otherVendorProductsAdapter.items.isEmpty())
                    fragment.hideOtherVendorProductsView()
            }
            else -> {}
        }
    }
}
