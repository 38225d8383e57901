package ir.bratera.app.product.data

import ir.bratera.app.common.base.Resource
import ir.bratera.app.product.model.ProductReviewsModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Accepts an upstream of any element type; each collect passes every element to
 * ProductReviewsCollector along with the view model.
 */
class ReviewsFlow(
    private val upstream: Flow<*>,
    private val viewModel: ProductViewModel
) : Flow<Resource<ProductReviewsModel>> {
    override suspend fun collect(collector: FlowCollector<Resource<ProductReviewsModel>>) {
        upstream.collect(
            ProductReviewsCollector(
                collector,
                viewModel,
            )
        )
    }
}
