/*
 * Adapts the upstream history-response flow into a flow of UserReviewMainModel resources. Each
 * collect wraps the given collector in a new UserReviewHistoryMappedCollector and collects
 * upstream into it, so the mapping and paging updates run on every collection.
 */
package ir.bratera.app.product.feature.review.data

import com.bratera.app.api.review.v3.model.response.GetProductReviewHistoryResponseModel
import com.bratera.app.common.features.old.UIDataWrapper
import ir.bratera.app.common.base.Resource
import ir.bratera.app.reviewuser.model.UserReviewMainModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserReviewHistoryMappedFlow(
    val upstream: Flow<UIDataWrapper<GetProductReviewHistoryResponseModel>>,
    val viewModel: ProductReviewViewModel,
) : Flow<Resource<UserReviewMainModel>> {
    override suspend fun collect(collector: FlowCollector<Resource<UserReviewMainModel>>) {
        upstream.collect(
            UserReviewHistoryMappedCollector(collector, viewModel)
        )
    }
}
