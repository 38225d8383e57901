/*
 * Declares the suspending operations for user reviews: unreviewed items, a user's reviews, product
 * lookup, like and dislike actions and their status, suggestions, photo reviews, remaining edits
 * and deletion. Most results come in a DataWrapper, so callers branch on success or failure. The
 * like-status call instead returns a nullable model.
 */
package ir.bratera.app.reviewuser.data

import com.bratera.app.api.core.v2.model.response.GetProductCacheResponseModel
import com.bratera.app.api.review.v1.model.response.GetRemainingEditsCountResponseModel
import com.bratera.app.api.review.v1.model.response.GetReviewSuggestionResponseModel
import com.bratera.app.api.review.v2.model.response.GetUserUnreviewedResponse
import com.bratera.app.api.review.v3.model.response.GetReviewsWithPhotoResponseModel
import com.bratera.app.api.review.v3.model.response.GetUserReviewsResponseModel
import com.bratera.app.common.DataWrapper
import ir.bratera.app.vendordetails.ui.reviews.model.StatusReviewMainModel
import java.util.HashMap

interface NewReviewRepository {
    suspend fun getUserUnreviewed(limit: Int, offset: Int): DataWrapper<GetUserUnreviewedResponse>
    /**
     * hashId must be a numeric string, because the implementation converts it to Long before
     * calling the API.
     */
    suspend fun getUserReviews(
        hashId: String,
        limit: Int,
        offset: Int,
        sortBy: String,
        filterHasDescription: Boolean
    ): DataWrapper<GetUserReviewsResponseModel>

    /**
     * productId may be null. The implementation then sends the same request as getUserUnreviewed,
     * with no product filter.
     */
    suspend fun getProductUnreviewed(
        productId: String?,
        limit: Int,
        offset: Int
    ): DataWrapper<GetUserUnreviewedResponse>

    suspend fun getProduct(productId: String): DataWrapper<GetProductCacheResponseModel>

    // Returns null when the request fails
    suspend fun getStatusLikeReviews(body: HashMap<String, List<Int>>): StatusReviewMainModel?
    suspend fun likeOrDislikeReview(
        action: String,
        reviewId: String
    ): DataWrapper<Long>

    suspend fun getReviewSuggestion(): DataWrapper<GetReviewSuggestionResponseModel>
    suspend fun getReviewsWithPicture(
        productId: Long,
        limit: Int
    ): DataWrapper<GetReviewsWithPhotoResponseModel>

    /**
     * Unlike deleteReview and likeOrDislikeReview, this takes the review id already as a Long.
     */
    suspend fun getRemainingEditsCount(reviewID: Long): DataWrapper<GetRemainingEditsCountResponseModel>
    suspend fun deleteReview(reviewId: String): DataWrapper<Unit>
}
