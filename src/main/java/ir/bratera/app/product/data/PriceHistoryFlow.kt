/*
 * Wraps an upstream price-history flow so collectors receive Resource values instead of
 * UIDataWrapper ones; nothing runs until collect is called.
 */
package ir.bratera.app.product.data

import com.bratera.api.stats.v1.GetProductPriceHistoryResponseModel
import com.bratera.app.common.features.old.UIDataWrapper
import ir.bratera.app.common.base.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PriceHistoryFlow(
    private val upstream: Flow<UIDataWrapper<List<GetProductPriceHistoryResponseModel>>>
) : Flow<Resource<List<GetProductPriceHistoryResponseModel>>> {
    override suspend fun collect(collector: FlowCollector<Resource<List<GetProductPriceHistoryResponseModel>>>) {
        // Each collect starts a new upstream collection through a fresh PriceHistoryCollector
        // bound to this caller's collector.
        upstream.collect(
            PriceHistoryCollector(
                collector
            )
        )
    }
}
