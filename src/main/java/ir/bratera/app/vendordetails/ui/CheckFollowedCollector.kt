/*
 * On a successful follow-status result with data, stores the flag on the fragment, reports the
 * view, then refreshes the follow button.
 */
package ir.bratera.app.vendordetails.ui

import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import kotlinx.coroutines.flow.FlowCollector

internal class CheckFollowedCollector(
    private val fragment: VendorDetailsFragment
) : FlowCollector<Resource<Boolean>> {
    override suspend fun emit(value: Resource<Boolean>) {
        when (value.status) {
            // Other statuses and null data are ignored, and vendor must be set first or this
            // throws.
            Status.SUCCESS -> value.data?.let {
                fragment.isFollowedByCurrentUser = it
                fragment.viewModel.vendorViewed("", fragment.vendor!!, fragment.isFollowedByCurrentUser)
                fragment.updateFollowBtn()
            }
            else -> {}
        }
    }
}
