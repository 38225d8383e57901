/*
 * Receives Bale channel results from a flow and, on success, copies the channel link into the
 * fragment's communication-ways data model and refreshes that adapter row.
 */
package ir.bratera.app.vendordetails.ui.home

import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.vendordetails.model.ResponseBaleChannel
import ir.bratera.app.vendordetails.ui.home.models.VendorHomeViewType
import kotlinx.coroutines.flow.FlowCollector

internal class BaleChannelCollector(
    private val fragment: VendorHomeFragment
) : FlowCollector<Resource<ResponseBaleChannel>> {

    override suspend fun emit(value: Resource<ResponseBaleChannel>) {
        when (value.status) {
            Status.SUCCESS -> {
                val link = value.data?.link

                // A null, empty or whitespace-only link leaves the row as it was, as do loading
                // and error statuses, so the row keeps whatever Bale value it already had.
                if (!link.isNullOrBlank()) {
                    fragment.updateAdapterItem(
                        newDataModel = fragment.vendorCommunicationDataModel.copy(
                            bale = link,
                        ),
                        viewType = VendorHomeViewType.CommunicationWays
                    )
                }
            }
            else -> {}
        }
    }
}
