/*
 * A private extension on any flow collector that logs the collector's string form through logFlow.
 */
package ir.bratera.app.product.feature.groupbuy.ui

import ir.bratera.app.common.extension.logFlow
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<*>.logGroupData(e: Throwable) {
    logFlow(this.toString())
}
