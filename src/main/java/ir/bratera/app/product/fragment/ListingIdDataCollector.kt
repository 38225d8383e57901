/*
 * Applies a listing-id lookup to the fragment and passes the list given at construction on to
 * addVendorProducts.
 */
package ir.bratera.app.product.fragment

import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status

import jw.ListingIdData

import kotlinx.coroutines.flow.FlowCollector

class ListingIdDataCollector(private val fragment: ProductFragment2, private val list: ArrayList<String>) :
    FlowCollector<Resource<ListingIdData>> {
    override suspend fun emit(value: Resource<ListingIdData>) {
        if (value.status == Status.SUCCESS) {
            // Both handled outcomes set reviewLoaded, and the data goes on as-is, possibly null.
            fragment.reviewLoaded = true
            fragment.addVendorProducts(value.data, list)
        } else if (value.status == Status.ERROR) {
            fragment.reviewLoaded = true
            // ERROR also resets wishlisted to false before the redraw, while LOADING and EMPTY are
            // ignored.
            fragment.wishlisted = false
            fragment.refreshViews()
        }
    }
}
