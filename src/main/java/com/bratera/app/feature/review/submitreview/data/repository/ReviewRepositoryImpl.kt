/*
 * Connects the review domain layer to ReviewApiDataSource. A submission is turned into a request
 * by mapToRequestModel, and the API's DataWrapper is returned unchanged. A dismissal result is
 * turned into an Either, so callers get either the success value or an exception.
 */
package com.bratera.app.feature.review.submitreview.data.repository

import com.bratera.app.api.review.source.ReviewApiDataSource
import com.bratera.app.api.review.v1.model.request.CreateReviewRequestModel
import com.bratera.app.common.DataWrapper
import com.bratera.app.feature.review.common.Either
import com.bratera.app.feature.review.submitreview.data.model.SubmitReviewParams
import com.bratera.app.feature.review.submitreview.domain.repository.ReviewRepository
import com.bratera.app.feature.review.submitreview.domain.usecase.DismissProductReviewUseCase
import javax.inject.Inject

class ReviewRepositoryImpl @Inject constructor(
    private val reviewApiDataSource: ReviewApiDataSource,
) : ReviewRepository {

    private fun mapToRequestModel(params: SubmitReviewParams): CreateReviewRequestModel {
        // Only the label ids go to the server. Null labels stay null rather than becoming an empty
        // list. publishInSocial is sent as isPosted.
        val reviewLabels = params.labels?.map { it.id }
        return CreateReviewRequestModel(
            star = params.rating,
            invoiceItemId = params.invoiceItemId,
            description = params.description,
            isPublic = params.isPublic,
            isPosted = params.publishInSocial,
            reasonIds = reviewLabels,
            fileIds = params.fileIds
        )
    }

    override suspend fun submitReview(params: SubmitReviewParams): DataWrapper<Long> {
        val requestModel = mapToRequestModel(params)
        return reviewApiDataSource.createReviewV1(requestModel)
    }

    override suspend fun dismissProductReview(params: DismissProductReviewUseCase.Params): Either<Exception, Boolean> {
        val result = reviewApiDataSource.dismissReviewV1(
            itemId = params.invoiceItemId,
            dismissType = params.dismissType.type
        )
        return when (result) {
            is DataWrapper.Success -> {
                Either.Right(result.data)
            }
            is DataWrapper.Failure -> {
                // Every failure becomes a new, empty Exception, so the details carried by
                // DataWrapper.Failure never reach the caller.
                Either.Left(Exception())
            }
        }
    }
}
