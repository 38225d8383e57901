/*
 * Declares the data operations for submitting a review and for dismissing a product review.
 */
package com.bratera.app.feature.review.submitreview.domain.repository

import com.bratera.app.common.DataWrapper
import com.bratera.app.feature.review.common.Either
import com.bratera.app.feature.review.submitreview.data.model.SubmitReviewParams
import com.bratera.app.feature.review.submitreview.domain.usecase.DismissProductReviewUseCase

interface ReviewRepository {

    /**
     * Returns the outcome wrapped in a DataWrapper that carries a Long.
     */
    suspend fun submitReview(
        params: SubmitReviewParams
    ): DataWrapper<Long>

    /**
     * Reports the result as an Either, with an Exception on one side and the Boolean on the other.
     */
    suspend fun dismissProductReview(params: DismissProductReviewUseCase.Params): Either<Exception, Boolean>

}
