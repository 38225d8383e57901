/*
 * Turns each successful emission of the result-count flow into a sticky event bus post, so a
 * subscriber that registers later still gets the latest count.
 */
package ir.bratera.app.search2.products.presentation.ui

import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.search2.common.notifyer.SearchResultCountNotifier
import kotlinx.coroutines.flow.FlowCollector
import org.greenrobot.eventbus.EventBus

internal object SearchProductsCountCollector : FlowCollector<Resource<Int>> {
    override suspend fun emit(value: Resource<Int>) {
        when (value.status) {
            Status.SUCCESS -> {
                // data is asserted non-null, so a SUCCESS without data throws here.
                EventBus.getDefault().postSticky(SearchResultCountNotifier(value.data!!.toInt()))
            }
            else -> {}
        }
    }
}
