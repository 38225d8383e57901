package ir.bratera.app.product.fragment

import ir.bratera.app.common.base.Resource2
import iy.ReviewItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * Thrown errors cause no UI change, and nothing is emitted to the collector.
 */
class UnReviewsErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<Resource2<out List<ReviewItem>>>,
        exception: Throwable,

        ) {

    }
}
