/*
 * Handles a throwable caught from a like request; it sends nothing to the collector.
 */
package ir.bratera.app.product.bottomSheet

import ir.bratera.app.common.base.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class LikeErrorHandler {
    suspend fun invoke(collector: FlowCollector<Resource<Boolean>>, e: Throwable) {
    }
}
