/*
 * Receives search result count updates and posts the count as a sticky EventBus event only on
 * success, so a subscriber that registers later still gets the latest count.
 */
package ir.bratera.app.vendordetails.ui.products

import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.vendordetails.ui.products.filter.notifyer.SearchResultCountNotifier

import kotlinx.coroutines.flow.FlowCollector

import org.greenrobot.eventbus.EventBus

object SearchCountCollector : FlowCollector<Resource<Int>> {
    override suspend fun emit(value: Resource<Int>) {
        when (value.status) {
            Status.SUCCESS -> {
                // A success must carry a count, because a null here throws NullPointerException;
                // loading, error and every other status are dropped.
                EventBus.getDefault().postSticky(SearchResultCountNotifier(value.data!!.toInt()))
            }
            else -> {
            }
        }
    }
}
