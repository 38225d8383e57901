/*
 * Wraps the review API data source for vendor reviews. It fetches paged vendor reviews, sends like
 * or dislike actions, and loads the action history for a set of review ids. Only the history call
 * unwraps the DataWrapper and reshapes its data into status models, while the other two return the
 * data source result as is.
 */
package ir.bratera.app.vendordetails.ui.reviews.data

import com.bratera.app.api.review.source.ReviewApiDataSource
import com.bratera.app.api.review.v1.model.request.GetReviewsActionHistoryRequestModel
import com.bratera.app.common.DataWrapper
import ir.bratera.app.vendordetails.ui.reviews.model.StatusReviewMainModel
import ir.bratera.app.vendordetails.ui.reviews.model.StatusReviewModel
import javax.inject.Inject

class VendorReviewRepository @Inject constructor(
    private val reviewApiDataSource: ReviewApiDataSource,
) {


    suspend fun getStatusLikeReviews(body: HashMap<String, List<Int>>): StatusReviewMainModel? {
        // If the body has no ids key, an empty id list is sent.
        val ids: List<Int> = body.get("ids") ?: emptyList()
        val requestModel = GetReviewsActionHistoryRequestModel(ids)
        return when (val statusLikeReviews = reviewApiDataSource.getReviewsActionHistoryV1(requestModel)) {
            is DataWrapper.Failure -> {
                // Any failure becomes null, so callers cannot see why the call failed.
                null
            }
            is DataWrapper.Success -> {
                // Null details give an empty list, and a null entry becomes reviewId 0 with an
                // empty value.
                val statusReviewModels = statusLikeReviews.data.details?.map { detail ->
                    StatusReviewModel(
                        reviewId = detail?.reviewId ?: 0,
                        value = detail?.value ?: ""
                    )
                }.orEmpty()
                StatusReviewMainModel(statusReviewModels)

            }
        }
    }


    suspend fun getVendorReviews(
        vendorIdentifier: String,
        limit: Int,
        offset: Int,
        sortBy: String,
        filterHasDescription: Boolean,
    ) = reviewApiDataSource.getVendorReviewsV3(
        vendorIdentifier,
        limit,
        offset,
        sortBy,
        filterHasDescription
    )

    /**
     * reviewId must parse as a Long, or toLong throws NumberFormatException before any request is
     * made.
     */
    suspend fun likeOrDislikeReview(action: String, reviewId: String) =
        reviewApiDataSource.likeOrDislikeReviewV1(action, reviewId.toLong())


}
