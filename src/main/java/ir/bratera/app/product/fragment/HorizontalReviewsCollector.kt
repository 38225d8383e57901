/*
 * Routes a review-item result to the fragment's seller handlers.
 */
package ir.bratera.app.product.fragment

import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status

import jw.ReviewItem

import kotlinx.coroutines.flow.FlowCollector

class HorizontalReviewsCollector(private val fragment: ProductFragment2) :
    FlowCollector<Resource<ReviewItem>> {
    override suspend fun emit(value: Resource<ReviewItem>) {
        // Destructuring takes status and data from Resource's first two components.
        val (status, data) = value
        when (status) {
            Status.SUCCESS -> {
                fragment.hideLoading()
                // SUCCESS hides the loading indicator first and needs non-null data.
                fragment.handleSellerUpdate(data!!)
            }
            Status.ERROR -> {
                // ERROR and EMPTY both refresh with null, and LOADING or any other status does
                // nothing.
                fragment.handleSellerRefresh(null)
            }
            Status.EMPTY -> {
                fragment.handleSellerRefresh(null)
            }
            else -> {}
        }
    }
}
