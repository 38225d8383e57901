/*
 * Dismisses a product review by running a UseCase over ReviewRepository. run hands its Params
 * straight to the repository and turns a null reply into a Left holding a plain Exception, so
 * callers always get an Either.
 */
package ir.bratera.app.feature.submitreview.domain.usecase

import com.bratera.app.feature.review.common.Either
import com.bratera.app.feature.review.common.UseCase
import ir.bratera.app.feature.submitreview.domain.repository.ReviewRepository
import ir.bratera.app.feature.submitreview.presentation.viewmodel.SubmitReviewViewModel

class DismissProductReviewUseCase (private val reviewRepository: ReviewRepository) :
    UseCase<Boolean, DismissProductReviewUseCase.Params>(){

    /**
     * Names the invoice item whose review is dismissed and the dismissal type that the repository
     * receives.
     */
    data class Params(
        val invoiceItemId: Long,
        val dismissType: SubmitReviewViewModel.DismissReviewType
    )

    /**
     * The repository result is returned unchanged; a null result counts as a failure.
     */
    override suspend fun run(params: Params): Either<Exception, Boolean> {
        return reviewRepository.dismissProductReview(params) ?: Either.Left(Exception())
    }
}
