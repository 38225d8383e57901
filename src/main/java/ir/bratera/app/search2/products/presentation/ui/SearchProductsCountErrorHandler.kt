/*
 * Has the shape of a Flow catch block for the result-count flow.
 */
package ir.bratera.app.search2.products.presentation.ui

import ir.bratera.app.common.base.Resource
import kotlinx.coroutines.flow.FlowCollector

// Swallows errors of the result-count flow.
internal class SearchProductsCountErrorHandler :
    suspend (FlowCollector<Resource<Int>>, Throwable) -> Unit {
    /**
     * Neither emits to the collector nor rethrows, so used as a catch block the flow just
     * completes.
     */
    override suspend fun invoke(collector: FlowCollector<Resource<Int>>, e: Throwable) {}
}
