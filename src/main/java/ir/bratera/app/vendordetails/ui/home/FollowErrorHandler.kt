/*
 * Handles a failure of the follow request by redrawing the communication card with its follow
 * spinner off, keeping the followed state the stored model already had.
 */
package ir.bratera.app.vendordetails.ui.home

import ir.bratera.app.common.base.Resource
import ir.bratera.app.vendordetails.ui.home.models.VendorCommunicationDataModel
import ir.bratera.app.vendordetails.ui.home.models.VendorHomeViewType
import kotlinx.coroutines.flow.FlowCollector

class FollowErrorHandler(
    private val fragment: VendorHomeFragment,
    private val communicationDataModel: VendorCommunicationDataModel
) : suspend (FlowCollector<in Resource<Boolean>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<in Resource<Boolean>>, error: Throwable) {
        // The copy keeps every other field of the model captured at construction.
        fragment.updateAdapterItem(
            communicationDataModel.copy(isFollowLoading = false),
            VendorHomeViewType.CommunicationWays
        )
    }

}
