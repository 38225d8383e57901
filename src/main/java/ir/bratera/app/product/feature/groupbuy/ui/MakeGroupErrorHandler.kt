package ir.bratera.app.product.feature.groupbuy.ui

import bw.GroupBuyActionResponse
import ir.bratera.app.common.base.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits nothing and ignores e, so callers see no ERROR value for this failure.
 */
private suspend fun FlowCollector<Resource<GroupBuyActionResponse>>.onMakeGroupError(e: Throwable) {

}
