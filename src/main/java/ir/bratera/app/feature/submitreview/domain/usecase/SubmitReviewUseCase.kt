/*
 * Submits a product review by handing its Params directly to the review repository, which returns
 * an Either holding either an Exception or Unit.
 */
package ir.bratera.app.feature.submitreview.domain.usecase

import com.bratera.app.feature.review.common.Either
import com.bratera.app.feature.review.common.UseCase
import ir.bratera.app.feature.submitreview.domain.model.ReviewLabel
import ir.bratera.app.feature.submitreview.domain.repository.ReviewRepository

import java.io.File

import kotlin.Unit

class SubmitReviewUseCase(private val reviewRepository: ReviewRepository) : UseCase<Unit, SubmitReviewUseCase.Params>() {

    /**
     * Params reach the repository unchanged, with no checks made here.
     */
    override suspend fun run(params: Params): Either<Exception, Unit> = reviewRepository.submitReview(params)

    /**
     * Labels, description and pictureFiles are nullable, while the rating and both flags are
     * required.
     */
    data class Params(
            val invoiceItemId: Int,
            val rating: Int,
            val labels: List<ReviewLabel>?,
            val description: String?,
            val publishInSocial: Boolean,
            val isPublic: Boolean,
            val pictureFiles: List<File>?)
}
