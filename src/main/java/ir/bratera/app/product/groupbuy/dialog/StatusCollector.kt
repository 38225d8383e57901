/*
 * Forwards each Resource from the group-buy flow to the dialog by status: SUCCESS passes its data
 * to applyData, ERROR calls showError, LOADING calls hideLoading, and any other status is ignored.
 */
package ir.bratera.app.product.groupbuy.dialog

import ir.bratera.app.common.base.Status
import kotlinx.coroutines.flow.FlowCollector
import ir.bratera.app.common.base.Resource
import bw.GroupBuyResponse as GroupBuyDetail

class StatusCollector(
    private val dialog: GroupBuyGroupDialog

) : FlowCollector<Resource<GroupBuyDetail>> {
    override suspend fun emit(value: Resource<GroupBuyDetail>) {
        when (value.status) {
            Status.SUCCESS -> {
                // A SUCCESS resource must carry data; a null here throws a NullPointerException.
                dialog.applyData(value.data!!)
            }

            Status.ERROR -> {
                dialog.showError()
            }

            Status.LOADING -> {
                dialog.hideLoading()

            }


            else -> {
            }
        }
    }
}
