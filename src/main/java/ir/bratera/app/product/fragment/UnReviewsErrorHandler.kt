/*
 * Exposes an operator invoke taking a collector and a throwable, the shape of a flow catch
 * handler; its body performs no steps.
 */
package ir.bratera.app.product.fragment

import ir.bratera.app.common.base.Resource
import iy.ReviewItem
import kotlinx.coroutines.flow.FlowCollector

class UnReviewsErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<Resource<out List<ReviewItem>>>,
        exception: Throwable,

        ) {

    }
}
