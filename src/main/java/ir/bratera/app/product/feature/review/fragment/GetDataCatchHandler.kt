/*
 * Handles a failure in the review-list flow by switching the fragment to its error view; the
 * collector and the exception are not used.
 */
package ir.bratera.app.product.feature.review.fragment

import ir.bratera.app.common.base.Resource
import ir.bratera.app.reviewuser.model.NewReviewModel
import kotlinx.coroutines.flow.FlowCollector

internal class GetDataCatchHandler(
    private val fragment: ProductReviewsFragment,
) {
    suspend operator fun invoke(collector: FlowCollector<Resource<List<NewReviewModel>>>, e: Throwable) {
        fragment.showErrorView()
    }
}
