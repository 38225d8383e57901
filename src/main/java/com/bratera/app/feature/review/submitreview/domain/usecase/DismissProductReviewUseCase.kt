/*
 * run passes its Params unchanged to ReviewRepository.dismissProductReview and returns that Either
 * as it is, adding no checks or mapping of its own.
 */
package com.bratera.app.feature.review.submitreview.domain.usecase

import com.bratera.app.feature.review.common.Either
import com.bratera.app.feature.review.common.UseCase
import com.bratera.app.feature.review.submitreview.domain.repository.ReviewRepository
import com.bratera.app.feature.review.submitreview.presentation.viewmodel.SubmitReviewViewModel

class DismissProductReviewUseCase(private val reviewRepository: ReviewRepository) :
    UseCase<Boolean, DismissProductReviewUseCase.Params>() {

    override suspend fun run(params: Params): Either<Exception, Boolean> {
        return reviewRepository.dismissProductReview(params)
    }

    /**
     * Names the invoice item whose review is being dismissed and the kind of dismissal, as defined
     * in the view model's DismissReviewType.
     */
    data class Params(
        val invoiceItemId: Long,
        val dismissType: SubmitReviewViewModel.DismissReviewType
    )
}
