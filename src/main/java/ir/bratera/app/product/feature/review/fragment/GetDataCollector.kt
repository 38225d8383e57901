/*
 * Routes each review-list Resource to the matching screen state on the fragment: items, error,
 * loading or empty.
 */
package ir.bratera.app.product.feature.review.fragment

import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.reviewuser.model.NewReviewModel
import kotlinx.coroutines.flow.FlowCollector
import java.util.ArrayList

internal class GetDataCollector(
    private val fragment: ProductReviewsFragment,
) : FlowCollector<Resource<List<NewReviewModel>>> {
    override suspend fun emit(resource: Resource<List<NewReviewModel>>) {
        // Any status outside these four is ignored, leaving the current screen as it is.
        when (resource.status) {
            Status.SUCCESS -> fragment.showItems(resource.data as ArrayList<NewReviewModel>)
            Status.ERROR -> fragment.showErrorView()
            Status.LOADING -> fragment.showLoading()
            Status.EMPTY -> fragment.showEmptyView()
            else -> {}
        }
    }
}
