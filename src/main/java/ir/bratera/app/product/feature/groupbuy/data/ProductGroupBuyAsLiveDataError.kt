package ir.bratera.app.product.feature.groupbuy.data

import bw.GroupBuyResponse
import ir.bratera.app.common.base.Resource2
import kotlinx.coroutines.flow.FlowCollector

// Errors of the product group-buy flow are ignored.
suspend fun FlowCollector<Resource2<GroupBuyResponse>>.productGroupBuyAsLiveDataError(exception: Throwable) {
}
