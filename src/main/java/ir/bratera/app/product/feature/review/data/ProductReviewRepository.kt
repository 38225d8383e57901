/*
 * Wraps the review API data source for product reviews, turning string ids into Long before each
 * call. Most methods pass the data source's DataWrapper straight back; the like-status lookup
 * instead maps it into a UI model or null. Only the injected data source is shared, and calls may
 * come in any order.
 */
package ir.bratera.app.product.feature.review.data

import com.bratera.app.api.review.source.ReviewApiDataSource
import com.bratera.app.api.review.v1.model.request.GetReviewsActionHistoryRequestModel
import com.bratera.app.api.review.v3.model.response.GetProductReviewHistoryResponseModel
import com.bratera.app.api.review.v3.model.response.GetProductReviewsResponseModel
import com.bratera.app.common.DataWrapper
import ir.bratera.app.vendordetails.ui.reviews.model.StatusReviewMainModel
import ir.bratera.app.vendordetails.ui.reviews.model.StatusReviewModel
import javax.inject.Inject

class ProductReviewRepository @Inject constructor(
    private val reviewApiDataSource: ReviewApiDataSource
) {

    /**
     * A non-numeric reviewId makes toLong() throw NumberFormatException here, before any request
     * is made.
     */
    suspend fun deleteReview(reviewId: String): DataWrapper<Unit> {
        return reviewApiDataSource.deleteReviewV1(reviewId.toLong())

    }

    suspend fun getUserReviewHistoryForOneProduct(
        productId: String,
        uid: String,
        limit: Int,
        offset: Int
    ): DataWrapper<GetProductReviewHistoryResponseModel> {
        // Both productId and uid go through toLong(), so either one being non-numeric throws
        // instead of returning a Failure.
        return reviewApiDataSource.getProductReviewHistoryV3(
            productId.toLong(),
            uid.toLong(),
            limit,
            offset
        )
    }

    suspend fun getProductReviews(
        productId: String,
        limit: Int,
        offset: Int,
        sortBy: String,
        filterHasDescription: Boolean
    ): DataWrapper<GetProductReviewsResponseModel> {
        return reviewApiDataSource.getProductReviewsV3(
            productId.toLong(),
            limit,
            offset,
            sortBy,
            filterHasDescription
        )
    }

    /**
     * Only the "ids" key of body is read; a missing key sends an empty id list. A Failure becomes
     * null. Null details become an empty list, and a null entry becomes reviewId 0 with value "".
     */
    suspend fun getStatusLikeReviews(body: HashMap<String, List<Int>>): StatusReviewMainModel? {
        val request = GetReviewsActionHistoryRequestModel(
            ids = body["ids"] ?: emptyList()
        )

        val response = reviewApiDataSource.getReviewsActionHistoryV1(request)

        return when (response) {
            is DataWrapper.Failure -> {
                null
            }

            is DataWrapper.Success -> {
                StatusReviewMainModel(
                    response.data.details?.map {
                        StatusReviewModel(
                            reviewId = it?.reviewId ?: 0,
                            value = it?.value ?: ""
                        )
                    } ?: emptyList()
                )
            }
        }
    }

    /**
     * The action string goes to the data source unchanged.
     */
    suspend fun likeOrDislikeReview(action: String, reviewId: String): DataWrapper<Long> {
        return reviewApiDataSource.likeOrDislikeReviewV1(action, reviewId.toLong())
    }

}
