/*
 * Absorbs any failure from the remove-review request, leaving the list and screen unchanged.
 */
package ir.bratera.app.product.feature.review.fragment

import ir.bratera.app.common.base.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class RemoveReviewCatchHandler() {
    suspend operator fun invoke(collector: FlowCollector<Resource<Boolean>>, e: Throwable) {}
}
