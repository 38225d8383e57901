/*
 * Fetches review labels for a category by passing Params.categoryId to ReviewRepository and
 * returning its Either as it comes, with no mapping or filtering.
 */
package ir.bratera.app.feature.submitreview.domain.usecase

import com.bratera.app.feature.review.common.Either
import com.bratera.app.feature.review.common.UseCase
import ir.bratera.app.feature.submitreview.domain.model.ReviewLabel
import ir.bratera.app.feature.submitreview.domain.repository.ReviewRepository

class GetReviewLabelsUseCase(
    private val reviewRepository: ReviewRepository
) : UseCase<List<ReviewLabel>?, GetReviewLabelsUseCase.Params>() {

    /**
     * The success value is nullable, which is distinct from an empty list, so callers must handle
     * both a null and an empty result.
     */
    override suspend fun run(params: Params): Either<Exception, List<ReviewLabel>?> {
        return reviewRepository.getReviewLabels(params.categoryId)
    }

    data class Params(val categoryId: Int)
}
