/*
 * Keeps one process-wide product id and its reviews, set together only through setReviews,
 * initially 0 and null.
 */
package ir.bratera.app.reviewuser.data

import ir.bratera.app.reviewuser.model.NewReviewModel

object ReviewWithPictureStorage {
    var productId: Long = 0
        private set
    var reviews: List<NewReviewModel>? = null
        private set
    fun setReviews(productId:Long,reviews: List<NewReviewModel>?) {
        this.productId=productId
        this.reviews=reviews
    }
}
