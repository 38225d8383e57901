/*
 * Sends each vendor badge load result to the fragment. A success passes the badge list to
 * handleBadges, a loading result does nothing, and any other status hides both the badges layout
 * and the separator next to it.
 */
package ir.bratera.app.vendordetails.ui

import android.view.View
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.product.data.VendorBadgeModel
import kotlinx.coroutines.flow.FlowCollector

internal class VendorBadgesCollector(
    private val fragment: VendorDetailsFragment
) : FlowCollector<Resource<List<VendorBadgeModel>>> {
    override suspend fun emit(value: Resource<List<VendorBadgeModel>>) {
        when (value.status) {
            // Success with null data still reaches handleBadges, as an empty list.
            Status.SUCCESS -> fragment.handleBadges(value.data.orEmpty())
            Status.LOADING -> Unit
            else -> {
                // The safe calls skip hiding when the fragment has no binding.
                fragment.binding?.viewInfo?.layoutVendorBadges?.visibility = View.INVISIBLE
                fragment.binding?.viewInfo?.viewSeparator2?.visibility = View.INVISIBLE
            }
        }
    }
}
