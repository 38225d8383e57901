package ir.bratera.app.product.feature.groupbuy.data

import bw.GroupBuyResponse
import ir.bratera.app.common.base.Resource
import kotlinx.coroutines.flow.FlowCollector

// Errors of the product group-buy flow are ignored.
suspend fun FlowCollector<Resource<GroupBuyResponse>>.productGroupBuyAsLiveDataError(exception: Throwable) {
}
