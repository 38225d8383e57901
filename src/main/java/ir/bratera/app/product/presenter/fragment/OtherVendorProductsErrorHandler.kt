/*
 * Handles an exception from the other-vendors flow by hiding that section, but only when its
 * adapter is empty, matching the ERROR and EMPTY branch of OtherVendorProductsCollector.
 */
package ir.bratera.app.product.presenter.fragment

import ir.bratera.app.common.base.Resource
import ir.bratera.app.vendordetails.ui.products.filter.SearchProduct

import kotlinx.coroutines.flow.FlowCollector

internal fun ProductFragment2.onOtherVendorProductsError(
    collector: FlowCollector<Resource<SearchProduct?>>,
    e: Throwable
) {
    if (otherVendorProductsAdapter.items.isEmpty())
        hideOtherVendorProductsView()
}
