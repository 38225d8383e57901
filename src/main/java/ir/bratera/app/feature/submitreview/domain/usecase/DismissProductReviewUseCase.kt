package ir.bratera.app.feature.submitreview.domain.usecase

import com.bratera.app.feature.review.common.Either
import com.bratera.app.feature.review.common.UseCase
import ir.bratera.app.feature.submitreview.domain.repository.ReviewRepository
import ir.bratera.app.feature.submitreview.presentation.viewmodel.SubmitReviewViewModel

class DismissProductReviewUseCase (private val reviewRepository: ReviewRepository) :
    UseCase<Either<out Exception, Boolean>, DismissProductReviewUseCase.Params>(){

    /**
     * Identifies which invoice item's review is dismissed, and in which way.
     */
    data class Params(
        val invoiceItemId: Long,
        val dismissType: SubmitReviewViewModel.DismissReviewType
    )

    /**
     * The repository result, including null, is returned unchanged.
     */
    override suspend fun run(params: Params): Either<out Exception, Boolean>? {
        return reviewRepository.dismissProductReview(params)
    }
}
