/*
 * Defines the suspending data calls for submitting a review and for dismissing a product review;
 * either call may return null instead of a result.
 */
package ir.bratera.app.feature.submitreview.domain.repository

import com.bratera.app.common.DataWrapper
import com.bratera.app.feature.review.common.Either
import ir.bratera.app.feature.submitreview.data.model.SubmitReviewParams
import ir.bratera.app.feature.submitreview.domain.usecase.DismissProductReviewUseCase

interface ReviewRepository {
    suspend fun submitReview(params: SubmitReviewParams): DataWrapper<Long>?


    suspend fun dismissProductReview(params: DismissProductReviewUseCase.Params): Either<out Exception, Boolean>?
}
