/*
 * Drives the follow button from a follow request's Resource stream. Loading shows a spinner,
 * success flips the follow state in both the card and the fragment's flag, and error or empty
 * clears the spinner. Each update is a copy of the model captured at construction, pushed through
 * updateAdapterItem.
 */
package ir.bratera.app.vendordetails.ui.home

import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.vendordetails.ui.home.models.VendorCommunicationDataModel
import ir.bratera.app.vendordetails.ui.home.models.VendorHomeViewType
import kotlinx.coroutines.flow.FlowCollector

class FollowStatusCollector<T>(
    private val fragment: VendorHomeFragment,
    private val communicationDataModel: VendorCommunicationDataModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every value must be a Resource, or this cast fails.
        val resource = value as Resource<*>
        // Only touch the adapter while the view binding is still alive
        if (fragment.binding != null) {
            when (resource.status) {
                Status.LOADING -> {
                    fragment.updateAdapterItem(
                        communicationDataModel.copy(isFollowLoading = true),
                        VendorHomeViewType.CommunicationWays
                    )
                }
                Status.SUCCESS -> {
                    // The card shows the opposite of the current flag, so false becomes isFollowed
                    // = true. The flag flips only afterwards, and swapping these two steps would
                    // show the old state.
                    fragment.updateAdapterItem(
                        communicationDataModel.copy(
                            isFollowed = !fragment.isFollowedByCurrentUser,
                            isFollowLoading = false
                        ),
                        VendorHomeViewType.CommunicationWays
                    )
                    fragment.isFollowedByCurrentUser = !fragment.isFollowedByCurrentUser
                }
                Status.ERROR, Status.EMPTY -> {
                    fragment.updateAdapterItem(
                        communicationDataModel.copy(isFollowLoading = false),
                        VendorHomeViewType.CommunicationWays
                    )
                }
                else -> Unit
            }
        }
    }

}
