/*
 * Watches the result of a shelf reorder request and shows an error toast only when the status is
 * ERROR; all other statuses do nothing.
 */
package ir.bratera.app.vendordetails.ui

import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.extension.toast
import kotlinx.coroutines.flow.FlowCollector

private class ReRankCollector(
    private val fragment: VendorDetailsFragment,
) : FlowCollector<Resource<Boolean>> {
    override suspend fun emit(value: Resource<Boolean>) {
        if (value.status == Status.ERROR) {
            fragment.context!!.toast("خطا در تغییر ترتیب طاقچه")
        }
    }
}
