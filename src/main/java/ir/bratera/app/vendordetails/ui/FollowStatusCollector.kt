/*
 * Receives the states of a follow-toggle request. It keeps the fragment's loading flag and
 * followed state in step, then redraws the follow button after every emission, even when the
 * binding is null.
 */
package ir.bratera.app.vendordetails.ui

import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import kotlinx.coroutines.flow.FlowCollector

internal class FollowStatusCollector(
    private val fragment: VendorDetailsFragment,
) : FlowCollector<Resource<Boolean>> {
    override suspend fun emit(value: Resource<Boolean>) {
        if (fragment.binding != null) {
            when (value.status) {
                Status.LOADING -> fragment.isLoadingFollow = true
                Status.SUCCESS -> {
                    fragment.isLoadingFollow = false
                    // The Boolean payload is never read; a success just flips the current state,
                    // so false becomes true.
                    fragment.isFollowedByCurrentUser = !fragment.isFollowedByCurrentUser
                }
                Status.ERROR, Status.EMPTY -> fragment.isLoadingFollow = false
                else -> Unit
            }
        }
        fragment.updateFollowBtn()
    }
}
