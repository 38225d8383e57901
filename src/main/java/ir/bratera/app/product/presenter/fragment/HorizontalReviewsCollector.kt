/*
 * Passes the reviews result to setupProductHorizontalReviews on success, error or empty, so that
 * method gets the data, which may be null, in each of these cases. Loading and any other status
 * are ignored.
 */
package ir.bratera.app.product.presenter.fragment

import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.product.model.ProductReviewsModel

import kotlinx.coroutines.flow.FlowCollector

internal class HorizontalReviewsCollector(private val fragment: ProductFragment2) : FlowCollector<Resource<ProductReviewsModel?>> {

    override suspend fun emit(value: Resource<ProductReviewsModel?>) {
        when (value.status){
            Status.SUCCESS-> {
                fragment.setupProductHorizontalReviews(value.data)
            }
            Status.ERROR, Status.EMPTY -> {
                fragment.setupProductHorizontalReviews(value.data)
            }
            else -> {}
        }
    }
}
