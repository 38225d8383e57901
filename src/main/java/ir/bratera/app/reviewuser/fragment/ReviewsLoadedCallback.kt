/*
 * On a successful response with data, stores the product's reviews and then initialises the
 * fragment at the requested review. Loading, error and null-data results are ignored.
 */
package ir.bratera.app.reviewuser.fragment

import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.reviewuser.data.ReviewWithPictureStorage
import ir.bratera.app.reviewuser.model.GetProductReviewsWithPictureResponse

internal class ReviewsLoadedCallback(private val productId:Long,private val fragment: ReviewWithPictureFragment,private val reviewId:Long) :
    Function1<Resource<GetProductReviewsWithPictureResponse>,Unit> {

    override fun invoke(it: Resource<GetProductReviewsWithPictureResponse>) {
        if (it.status == Status.SUCCESS && it.data != null) {
            // Reviews are stored first, so they are in place when init runs.
            ReviewWithPictureStorage.setReviews(this.productId, it.data!!.reviews)
            this.fragment.init(this.reviewId)
        }
    }
}
