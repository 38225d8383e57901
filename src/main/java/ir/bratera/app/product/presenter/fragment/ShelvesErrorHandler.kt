/*
 * Handles an exception from the shelves flow by removing the shelves row, but only while the
 * shelves adapter has no items, so shelves already shown stay on the page.
 */
package ir.bratera.app.product.presenter.fragment

import kotlinx.coroutines.flow.FlowCollector

import com.bratera.app.api.list.v2.model.GetVendorShelvesResponseModel

import ir.bratera.app.common.base.Resource

internal fun ProductFragment2.onShelvesError(
    collector: FlowCollector<Resource<GetVendorShelvesResponseModel>>,
    e: Throwable
) {
    if (shelvesAdapter.items.isEmpty()){
        removeItemView(ProductFragment2.ProductViewType.ShelvesView)
    }
}
