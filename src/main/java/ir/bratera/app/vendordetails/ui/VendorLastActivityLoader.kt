/*
 * Passes the vendor owner's last activity to checkVendorActivity. It uses null when there is no
 * owner id, and the owner's stored timestamp when the fetch reports ERROR or EMPTY.
 */
package ir.bratera.app.vendordetails.ui

import ir.bratera.app.common.base.Status
import ir.bratera.app.vendordetails.model.VendorResponseModel
import kotlinx.coroutines.flow.catch

private suspend fun VendorDetailsFragment.loadVendorLastActivity(vendor: VendorResponseModel) {
    val ownerId = vendor.owner?.id
    if (ownerId == null) {
        checkVendorActivity(null)
        return
    }

    // Exceptions thrown by the flow are dropped, so only emitted resources reach
    // checkVendorActivity.
    viewModel.getUserLastActivity(ownerId).catch { }.collect { resource ->
        when (resource.status) {
            Status.SUCCESS -> checkVendorActivity(resource.data)
            Status.ERROR, Status.EMPTY -> checkVendorActivity(vendor.owner?.lastActivityDateTime)
            else -> {}
        }
    }
}
