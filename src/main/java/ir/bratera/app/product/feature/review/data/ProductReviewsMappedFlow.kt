/*
 * Adapts the upstream response flow into a flow of mapped review lists. Each collect wraps the
 * given collector in a new ProductReviewsMappedCollector and collects upstream into it, so the
 * mapping and view-model updates run again on every collection.
 */
package ir.bratera.app.product.feature.review.data

import com.bratera.app.api.review.v3.model.response.GetProductReviewsResponseModel
import com.bratera.app.common.features.old.UIDataWrapper
import ir.bratera.app.common.base.Resource
import ir.bratera.app.reviewuser.model.NewReviewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProductReviewsMappedFlow(
    val upstream: Flow<UIDataWrapper<GetProductReviewsResponseModel>>,
    val viewModel: ProductReviewViewModel,
) : Flow<Resource<List<NewReviewModel>>> {
    override suspend fun collect(collector: FlowCollector<Resource<List<NewReviewModel>>>) {
        upstream.collect(
            ProductReviewsMappedCollector(collector, viewModel)
        )
    }
}
