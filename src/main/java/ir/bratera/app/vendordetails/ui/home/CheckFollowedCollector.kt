/*
 * Handles the result of checking whether the current user follows the vendor. On success it stores
 * the flag on the fragment, refreshes the communication-ways row with it, then reports the vendor
 * view to the view model.
 */
package ir.bratera.app.vendordetails.ui.home

import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.vendordetails.ui.home.models.VendorHomeViewType
import kotlinx.coroutines.flow.FlowCollector

internal class CheckFollowedCollector(
    private val fragment: VendorHomeFragment
) : FlowCollector<Resource<Boolean>> {

    override suspend fun emit(value: Resource<Boolean>) {
        when (value.status) {
            Status.SUCCESS -> {
                value.data?.let {
                    // The flag is stored before the view call because vendorViewed reads it back
                    // from the fragment; a null payload skips all three steps.
                    fragment.isFollowedByCurrentUser = it
                    fragment.updateAdapterItem(
                        newDataModel = fragment.vendorCommunicationDataModel.copy(
                            isFollowed = it
                        ),
                        viewType = VendorHomeViewType.CommunicationWays
                    )
                    fragment.viewModel.vendorViewed(
                        from = "",
                        vendor = fragment.vendorResponseModel,
                        isFollowedByCurrentUser = fragment.isFollowedByCurrentUser
                    )
                }
            }
            else -> {
                //ignore
            }
        }
    }
}
