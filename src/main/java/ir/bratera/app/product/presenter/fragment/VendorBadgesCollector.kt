/*
 * On success, stores the received badges on the product's vendor and rebuilds the vendor view with
 * the owner's last activity. Every other status leaves the screen unchanged.
 */
package ir.bratera.app.product.presenter.fragment

import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.product.data.VendorBadgeModel

import kotlinx.coroutines.flow.FlowCollector

internal class VendorBadgesCollector(private val fragment: ProductFragment2) :
    FlowCollector<Resource<List<VendorBadgeModel?>?>> {
    override suspend fun emit(value: Resource<List<VendorBadgeModel?>?>) {
        when (value.status) {
            Status.SUCCESS -> {
                fragment.product.vendor?.badges = value.data as ArrayList<VendorBadgeModel>
                // If the product has no vendor, the badge assignment is skipped and null is passed
                // to initVendorView.
                val lastActivity = fragment.product.vendor?.owner?.lastActivity
                fragment.initVendorView(lastActivity)
            }
            else -> {}
        }
    }
}
