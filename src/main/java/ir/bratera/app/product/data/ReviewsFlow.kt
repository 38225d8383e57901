package ir.bratera.app.product.data

import com.bratera.app.api.review.v3.model.response.GetProductReviewsResponseModel
import com.bratera.app.common.features.old.UIDataWrapper

import ir.bratera.app.common.base.Resource
import ir.bratera.app.product.model.ProductReviewsModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Accepts the product reviews results; each collect passes every element to
 * ProductReviewsCollector along with the view model.
 */
class ReviewsFlow(
    private val upstream: Flow<UIDataWrapper<GetProductReviewsResponseModel>>,
    private val viewModel: ProductViewModel
) : Flow<Resource<ProductReviewsModel>> {
    override suspend fun collect(collector: FlowCollector<Resource<ProductReviewsModel>>) {
        upstream.collect(
            ProductReviewsCollector<Any?>(
                collector,
                viewModel,
            )
        )
    }
}
