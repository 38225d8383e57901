/*
 * Stores rating counts on the fragment's product when the result succeeds, then calls
 * handleSellerRefresh with the product's vendor for every status, so LOADING and ERROR emissions
 * trigger it too.
 */
package ir.bratera.app.product.fragment

import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import jw.RateCounts
import kotlinx.coroutines.flow.FlowCollector

class RateCountsCollector(
    private val fragment: ProductFragment2
) : FlowCollector<Resource<RateCounts>> {
    override suspend fun emit(value: Resource<RateCounts>) {
        if (value.status == Status.SUCCESS) {
            fragment.product.rateCounts = value.data
        }
        fragment.handleSellerRefresh(fragment.product.vendor)
    }
}
