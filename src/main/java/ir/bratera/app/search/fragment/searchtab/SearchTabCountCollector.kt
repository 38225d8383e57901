/*
 * Receives result-count resources from a flow and posts the count as a sticky EventBus event only
 * on success, so a subscriber that registers later still gets the latest value; loading and error
 * states are dropped.
 */
package ir.bratera.app.search.fragment.searchtab

import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.search.filterproduct.notifyer.SearchResultCountNotifier
import kotlinx.coroutines.flow.FlowCollector
import org.greenrobot.eventbus.EventBus

internal object SearchTabCountCollector :
    FlowCollector<Resource<Int>> {
    override suspend fun emit(value: Resource<Int>) {
        when (value.status) {
            Status.SUCCESS -> EventBus.getDefault()
                .postSticky(SearchResultCountNotifier(value.data!!))
            else -> {}
        }
    }
}
