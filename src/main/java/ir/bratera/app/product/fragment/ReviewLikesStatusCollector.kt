/*
 * Applies a review-likes result to the single review given at construction.
 */
package ir.bratera.app.product.fragment

import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status

import jw.ReviewItem

import u00.ReviewLikesStatus

import kotlinx.coroutines.flow.FlowCollector

class ReviewLikesStatusCollector(
    private val fragment: ProductFragment2,
    private val review: ReviewItem
) : FlowCollector<Resource<ReviewLikesStatus>> {
    override suspend fun emit(value: Resource<ReviewLikesStatus>) {
        if (value.status == Status.SUCCESS && value.data != null) {
            // The view model merges the likes status into the review, and the merged item is what
            // gets refreshed.
            val updated = fragment.productViewModel.applyLikesStatus(value.data!!, review)
            fragment.handleSellerRefresh(updated)
        } else if (value.status == Status.ERROR || value.status == Status.EMPTY) {
            // ERROR or EMPTY re-shows the unchanged review. SUCCESS with null data and LOADING
            // match neither branch and do nothing.
            fragment.handleSellerRefresh(review)
        }
    }
}
