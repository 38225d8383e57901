/*
 * Implements the review repository by forwarding each call to an API data source, converting
 * string ids to the numeric types that source takes. Only getProduct uses the core source, and all
 * other calls use the review source. Results pass through unchanged, except in
 * getStatusLikeReviews, which maps the action-history response into StatusReviewMainModel and
 * turns a failure into null.
 */
package ir.bratera.app.reviewuser.data

import com.bratera.app.api.core.source.CoreApiDataSource
import com.bratera.app.api.core.v2.model.response.GetProductCacheResponseModel
import com.bratera.app.api.review.source.ReviewApiDataSource
import com.bratera.app.api.review.v1.model.request.GetReviewsActionHistoryRequestModel
import com.bratera.app.api.review.v1.model.response.GetRemainingEditsCountResponseModel
import com.bratera.app.api.review.v1.model.response.GetReviewSuggestionResponseModel
import com.bratera.app.api.review.v2.model.response.GetUserUnreviewedResponse
import com.bratera.app.api.review.v3.model.response.GetReviewsWithPhotoResponseModel
import com.bratera.app.api.review.v3.model.response.GetUserReviewsResponseModel
import com.bratera.app.common.DataWrapper
import ir.bratera.app.vendordetails.ui.reviews.model.StatusReviewMainModel
import ir.bratera.app.vendordetails.ui.reviews.model.StatusReviewModel
import java.util.HashMap
import javax.inject.Inject

class NewReviewRepositoryImpl @Inject constructor(
    private val reviewApiDataSource: ReviewApiDataSource,
    private val coreApiDataSource: CoreApiDataSource,
) : NewReviewRepository {
    override suspend fun getUserUnreviewed(limit: Int, offset: Int): DataWrapper<GetUserUnreviewedResponse> {
        // The last two arguments are null here. getProductUnreviewed makes this same call with the
        // third argument set to the product id.
        return reviewApiDataSource.getUserUnreviewedV2(limit, offset, null, null)
    }

    override suspend fun getUserReviews(
        hashId: String,
        limit: Int,
        offset: Int,
        sortBy: String,
        filterHasDescription: Boolean
    ): DataWrapper<GetUserReviewsResponseModel> {
        // hashId.toLong() runs before the request. A non-numeric id such as "abc" throws
        // NumberFormatException instead of producing a DataWrapper.Failure.
        return reviewApiDataSource.getUserReviewsV3(
            hashId.toLong(),
            limit,
            offset,
            sortBy,
            filterHasDescription
        )
    }

    override suspend fun getProductUnreviewed(
        productId: String?,
        limit: Int,
        offset: Int
    ): DataWrapper<GetUserUnreviewedResponse> {
        // A null productId stays null through the safe call, so the request matches
        // getUserUnreviewed. "42" becomes 42, while a non-numeric or out-of-Int-range string
        // throws.
        return reviewApiDataSource.getUserUnreviewedV2(limit, offset, productId?.toInt(), null)
    }

    override suspend fun getProduct(productId: String): DataWrapper<GetProductCacheResponseModel> {
        return coreApiDataSource.getProductCacheV2(productId)
    }

    override suspend fun getStatusLikeReviews(body: HashMap<String, List<Int>>): StatusReviewMainModel? {
        // Only the "ids" entry of body is read, and other keys are ignored. A missing entry sends
        // an empty list.
        val res = reviewApiDataSource.getReviewsActionHistoryV1(
            GetReviewsActionHistoryRequestModel(
                body["ids"] ?: emptyList()
            )
        )

        // On success, a null details list becomes an empty list. Each null detail becomes reviewId
        // 0 with an empty value, so the result keeps one entry per returned detail.
        val newData = when (res) {
            is DataWrapper.Failure -> null
            is DataWrapper.Success -> StatusReviewMainModel(
                res.data.details?.map {
                    StatusReviewModel(
                        it?.reviewId ?: 0,
                        it?.value ?: ""
                    )
                } ?: listOf()
            )
        }
        return newData
    }

    override suspend fun likeOrDislikeReview(
        action: String,
        reviewId: String
    ): DataWrapper<Long> {
        // The id is parsed to Long before the call, so a non-numeric reviewId throws instead of
        // yielding a Failure.
        return reviewApiDataSource.likeOrDislikeReviewV1(action, reviewId.toLong())
    }

    override suspend fun getReviewSuggestion(): DataWrapper<GetReviewSuggestionResponseModel> {
        return reviewApiDataSource.getReviewSuggestionV1()
    }

    override suspend fun getReviewsWithPicture(
        productId: Long,
        limit: Int
    ): DataWrapper<GetReviewsWithPhotoResponseModel> {
        return reviewApiDataSource.getReviewsWithPhotoV3(productId, limit)
    }

    override suspend fun getRemainingEditsCount(reviewID: Long): DataWrapper<GetRemainingEditsCountResponseModel> {
        return reviewApiDataSource.getRemainingEditsCountV1(reviewID)
    }

    override suspend fun deleteReview(reviewId: String): DataWrapper<Unit> {
        // As in likeOrDislikeReview, a non-numeric reviewId throws here before any request.
        return reviewApiDataSource.deleteReviewV1(reviewId.toLong())
    }
}
