/*
 * Submits product reviews and dismisses review prompts through the review API. submitReview builds
 * a request, uploads any picture files as review.photo entities, and rebuilds the request with the
 * returned file ids. The review is sent whether or not the upload succeeds. dismissProductReview
 * turns the API result into an Either.
 */
package ir.bratera.app.feature.submitreview.data.repository

import com.bratera.app.api.review.source.ReviewApiDataSource
import com.bratera.app.api.review.v1.model.request.CreateReviewRequestModel
import com.bratera.app.api.uploadio.source.UploadioApiDataSource
import com.bratera.app.common.DataWrapper
import com.bratera.app.feature.review.common.Either
import ir.bratera.app.feature.submitreview.data.model.SubmitReviewParams
import ir.bratera.app.feature.submitreview.domain.repository.ReviewRepository
import ir.bratera.app.feature.submitreview.domain.usecase.DismissProductReviewUseCase
import java.io.File
import javax.inject.Inject

class ReviewRepositoryImpl @Inject constructor(
    private val reviewApiDataSource: ReviewApiDataSource,
    private val uploadioApiDataSource: UploadioApiDataSource,
) : ReviewRepository {
    /**
     * Labels become reasonIds by id, rating becomes star, and publishInSocial becomes isPosted.
     * Null labels give null reasonIds.
     */
    private fun mapToRequestModel(params: SubmitReviewParams, uploadedImageIds: List<Int>) =
        CreateReviewRequestModel(
            invoiceItemId = params.invoiceItemId,
            description = params.description,
            reasonIds = params.labels?.map { it.id },
            star = params.rating,
            isPublic = params.isPublic,
            isPosted = params.publishInSocial,
            fileIds = uploadedImageIds
        )

    private suspend fun uploadReviewPictureFile(files: List<File>): DataWrapper<List<Int>> {
        val entities = files.map {
            UploadioApiDataSource.Entity(file = it, type = "review.photo")
        }
        val dataWrapperUploadedImageIds = uploadioApiDataSource.uploadImages(entities)
        // A failed upload is passed back unchanged. A success with no files payload yields an
        // empty id list, so the review carries no pictures.
        return when (dataWrapperUploadedImageIds) {
            is DataWrapper.Failure -> dataWrapperUploadedImageIds
            is DataWrapper.Success -> DataWrapper.Success(dataWrapperUploadedImageIds.data.data?.files
                ?.map { it.id } ?: emptyList())
        }
    }

    override suspend fun dismissProductReview(params: DismissProductReviewUseCase.Params): Either<Exception, Boolean> {
        // Any failure becomes a bare Exception without the failure's details, and a success yields
        // the API's Boolean.
        return when (val response = reviewApiDataSource.dismissReviewV1(params.invoiceItemId, params.dismissType.type)) {
            is DataWrapper.Failure -> Either.Left(Exception())
            is DataWrapper.Success -> Either.Right(response.data)
        }
    }

    override suspend fun submitReview(params: SubmitReviewParams): DataWrapper<Long> {
        var requestModel = mapToRequestModel(params, emptyList())
        // If the picture upload fails, the review is still submitted without pictures.
        params.pictureFiles?.let { pictureFiles ->
            val imageIdsDataWrapper = uploadReviewPictureFile(pictureFiles)
            // Only a successful upload replaces the request that has no file ids. An empty but
            // non-null pictureFiles list still goes through the upload call.
            if (imageIdsDataWrapper is DataWrapper.Success) {
                requestModel = mapToRequestModel(params, imageIdsDataWrapper.data)
            }

        }

        // The create result is returned as it is, so the caller cannot tell whether the pictures
        // were attached.
        return reviewApiDataSource.createReviewV1(requestModel)
    }
}
