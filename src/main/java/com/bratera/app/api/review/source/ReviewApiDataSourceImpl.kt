/*
 * Implements the review data source by delegating every call to one of three Retrofit services,
 * chosen by the version in the method name. Where a resource id belongs in the path, the method
 * builds an absolute URL from BaseHosts.reviewHost, the version segment and the ids, then passes
 * it as the service's url argument. The other methods pass ids, paging values or request bodies
 * straight through and leave the URL to the service. Nothing is cached or transformed, so each
 * result is the service's DataWrapper returned as is, and any exception thrown by a call
 * propagates to the caller.
 */
package com.bratera.app.api.review.source

import com.bratera.app.api.review.v1.model.request.CreateAnswerRequestModel
import com.bratera.app.api.review.v1.model.request.CreateQuestionRequestModel
import com.bratera.app.api.review.v1.model.request.CreateReviewRequestModel
import com.bratera.app.api.review.v1.model.request.GetReviewsActionHistoryRequestModel
import com.bratera.app.api.review.v1.model.response.CreateAnswerResponseModel
import com.bratera.app.api.review.v1.model.response.CreateQuestionResponseModel
import com.bratera.app.api.review.v1.model.response.DeleteAnswerResponseModel
import com.bratera.app.api.review.v1.model.response.DeleteQuestionResponseModel
import com.bratera.app.api.review.v1.model.response.GetAnswersResponseModel
import com.bratera.app.api.review.v1.model.response.GetInvoiceReviewsResponseModel
import com.bratera.app.api.review.v1.model.response.GetProductQuestionsWithAnswersResponseModel
import com.bratera.app.api.review.v1.model.response.GetRemainingEditsCountResponseModel
import com.bratera.app.api.review.v1.model.response.GetReviewSuggestionResponseModel
import com.bratera.app.api.review.v1.model.response.GetReviewsActionHistoryResponseModel
import com.bratera.app.api.review.v1.model.response.GetUnreviewItemsResponseModel
import com.bratera.app.api.review.v1.service.ReviewApiV1Service
import com.bratera.app.api.review.v2.model.response.GetReviewsByIdResponseModel
import com.bratera.app.api.review.v2.model.response.GetUserUnreviewedResponse
import com.bratera.app.api.review.v2.service.ReviewApiV2Service
import com.bratera.app.api.review.v3.model.response.GetProductReviewHistoryResponseModel
import com.bratera.app.api.review.v3.model.response.GetProductReviewsResponseModel
import com.bratera.app.api.review.v3.model.response.GetReviewsWithPhotoResponseModel
import com.bratera.app.api.review.v3.model.response.GetUserReviewsResponseModel
import com.bratera.app.api.review.v3.model.response.GetVendorReviewsResponseModel
import com.bratera.app.api.review.v3.service.ReviewApiV3Service
import com.bratera.app.common.DataWrapper
import com.bratera.app.network.BaseHosts

import javax.inject.Inject

/**
 * Each service is injected by Hilt through the providers in the review DI module.
 */
class ReviewApiDataSourceImpl @Inject constructor(
    private val apiV1Service: ReviewApiV1Service,
    private val apiV2Service: ReviewApiV2Service,
    private val apiV3Service: ReviewApiV3Service
) : ReviewApiDataSource {
    /**
     * For reviewId 42, the URL is reviewHost + /api_v1.0/review/42/ followed by the action string,
     * which is inserted without encoding.
     */
    override suspend fun likeOrDislikeReviewV1(action: String, reviewId: Long): DataWrapper<Long> {
        return apiV1Service.likeOrDislikeReview(
            url = "${BaseHosts.reviewHost}/api_v1.0/review/${reviewId}/${action}"
        )
    }

    override suspend fun getProductReviewsV3(
        productId: Long,
        limit: Int,
        offset: Int,
        sortBy: String,
        hasDescription: Boolean
    ): DataWrapper<GetProductReviewsResponseModel> {
        // For productId 7, this targets reviewHost + /api_v3.0/product/7/reviews; the paging and
        // filter values go to the service's own parameters.
        return apiV3Service.getProductReviews(
            url = "${BaseHosts.reviewHost}/api_v3.0/product/${productId}/reviews",
            limit = limit,
            offset = offset,
            sortBy = sortBy,
            hasDescription = hasDescription
        )
    }

    override suspend fun getVendorReviewsV3(
        vendorIdentifier: String,
        limit: Int,
        offset: Int,
        sortBy: String,
        hasDescription: Boolean
    ): DataWrapper<GetVendorReviewsResponseModel> {
        // vendorIdentifier is a String inserted into the path without encoding, so its text
        // becomes part of the path as written.
        return apiV3Service.getVendorReviews(
            url = "${BaseHosts.reviewHost}/api_v3.0/vendor/${vendorIdentifier}/reviews",
            limit = limit,
            offset = offset,
            sortBy = sortBy,
            hasDescription = hasDescription
        )
    }

    override suspend fun getUserReviewsV3(
        userId: Long,
        limit: Int,
        offset: Int,
        sortBy: String,
        hasDescription: Boolean
    ): DataWrapper<GetUserReviewsResponseModel> {
        // Has the same shape as the product and vendor listings, with the user id as the path
        // segment.
        return apiV3Service.getUserReviews(
            url = "${BaseHosts.reviewHost}/api_v3.0/user/${userId}/reviews",
            limit = limit,
            offset = offset,
            sortBy = sortBy,
            hasDescription = hasDescription
        )
    }

    override suspend fun getReviewsWithPhotoV3(
        productId: Long,
        limit: Int
    ): DataWrapper<GetReviewsWithPhotoResponseModel> {
        // Uses the same product path prefix as getProductReviewsV3 with the reviews-with-photo
        // suffix, and sends only a limit.
        return apiV3Service.getReviewsWithPhoto(
            url = "${BaseHosts.reviewHost}/api_v3.0/product/${productId}/reviews-with-photo",
            limit = limit
        )
    }

    override suspend fun deleteReviewV1(reviewId: Long): DataWrapper<Unit> {
        // Shares the api_v1.0/review/{id} path with likeOrDislikeReviewV1, minus the action
        // segment.
        return apiV1Service.deleteReview(
            url = "${BaseHosts.reviewHost}/api_v1.0/review/${reviewId}"
        )
    }

    override suspend fun getInvoiceReviewsV1(itemIds: String): DataWrapper<GetInvoiceReviewsResponseModel> {
        // No URL is passed here; the id string is handed unchanged to the service's
        // invoicesItemIds parameter.
        return apiV1Service.getInvoiceReviews(
            invoicesItemIds = itemIds,
        )
    }

    override suspend fun getProductReviewHistoryV3(
        productId: Long,
        userId: Long,
        limit: Int,
        offset: Int
    ): DataWrapper<GetProductReviewHistoryResponseModel> {
        // Both ids are path segments: productId 7 and userId 3 give /api_v3.0/product/7/history/3.
        return apiV3Service.getProductReviewHistory(
            url = "${BaseHosts.reviewHost}/api_v3.0/product/${productId}/history/${userId}",
            limit = limit,
            offset = offset
        )
    }

    override suspend fun getReviewsByIDV2(invoiceItemIds: List<Long>): DataWrapper<GetReviewsByIdResponseModel> {
        // The list is passed whole as invoiceItemIds.
        return apiV2Service.getReviewsByID(
           invoiceItemIds =  invoiceItemIds
        )
    }

    override suspend fun getUnreviewItemsV1(
        vendorId: Long,
        customerId: Long,
        limit: Long,
        offset: Long
    ): DataWrapper<GetUnreviewItemsResponseModel> {
        // Named arguments let the order differ from the parameter list; every value is forwarded
        // unchanged.
        return apiV1Service.getUnreviewItems(
            customerId = customerId,
            vendorId = vendorId,
            offset = offset,
            limit = limit
        )
    }

    override suspend fun createReviewV1(request: CreateReviewRequestModel): DataWrapper<Long> {
        // The request model is sent as the body without changes.
        return apiV1Service.createReview(createReviewBody = request)
    }

    /**
     * itemId goes into the path, while dismissType is sent as the dismiss_type query.
     */
    override suspend fun dismissReviewV1(
        itemId: Long,
        dismissType: String
    ): DataWrapper<Boolean> {
        // The URL is built under api_v1.0/item/suggestion, not under the review path that the
        // other v1 review calls use.
        return apiV1Service.dismissReview(
            dismissRequestBody = dismissType,
            url = "${BaseHosts.reviewHost}/api_v1.0/item/suggestion/${itemId}"
        )
    }

    override suspend fun getReviewsActionHistoryV1(body: GetReviewsActionHistoryRequestModel): DataWrapper<GetReviewsActionHistoryResponseModel> {
        // Filters travel inside the request model passed as the body, not as separate parameters.
        return apiV1Service.getReviewsActionHistory(
            body = body
        )
    }

    override suspend fun getReviewSuggestionV1(): DataWrapper<GetReviewSuggestionResponseModel> {
        // The empty argument list means every request detail comes from the service declaration.
        return apiV1Service.getReviewSuggestion(
        )
    }

    override suspend fun getProductQuestionsWithAnswersV1(
        productId: Long,
        limit: Int,
        offset: Int
    ): DataWrapper<GetProductQuestionsWithAnswersResponseModel> {
        // productId is passed as a service argument here rather than placed into a URL by this
        // method.
        return apiV1Service.getProductQuestionsWithAnswers(
            productId = productId,
            offset = offset,
            limit = limit
        )
    }

    override suspend fun getAnswersV1(
        questionId: Long,
        limit: Int,
        offset: Int
    ): DataWrapper<GetAnswersResponseModel> {
        // Uses the same delegation as getProductQuestionsWithAnswersV1, keyed by questionId.
        return apiV1Service.getAnswers(
            questionId = questionId,
            offset = offset,
            limit = limit
        )
    }

    override suspend fun getRemainingEditsCountV1(reviewID: Long): DataWrapper<GetRemainingEditsCountResponseModel> {
        // This path uses reviews in the plural, unlike the singular review path in
        // likeOrDislikeReviewV1 and deleteReviewV1.
        return apiV1Service.getRemainingEditsCount(
            url = "${BaseHosts.reviewHost}/api_v1.0/reviews/${reviewID}",
        )
    }

    override suspend fun getUserUnreviewedV2(
        limit: Int,
        offset: Int,
        productId: Int?,
        itemIds: List<Long>?
    ): DataWrapper<GetUserUnreviewedResponse> {
        // A null productId or itemIds is forwarded as null; the service's declaration decides how
        // it is encoded.
        return apiV2Service.getUserUnreviewed(
            productId = productId,
            itemIds = itemIds,
            offset = offset,
            limit = limit
        )
    }

    override suspend fun createQuestionV1(request: CreateQuestionRequestModel): DataWrapper<CreateQuestionResponseModel> {
        // Sends the caller's request model unchanged as the body.
        return apiV1Service.createQuestion(
            createQuestionBody = request
        )
    }

    override suspend fun createAnswerV1(request: CreateAnswerRequestModel): DataWrapper<CreateAnswerResponseModel> {
        return apiV1Service.createAnswer(
            createAnswerBody = request
        )
    }

    override suspend fun deleteQuestionV1(questionId: Long): DataWrapper<DeleteQuestionResponseModel> {
        // A question is deleted by its id in the path, while answers sit under
        // question/answer/{answerId}.
        return apiV1Service.deleteQuestion(
            url = "${BaseHosts.reviewHost}/api_v1.0/question/${questionId}"
        )
    }

    override suspend fun deleteAnswerV1(answerId: Long): DataWrapper<DeleteAnswerResponseModel> {
        return apiV1Service.deleteAnswer(
            url = "${BaseHosts.reviewHost}/api_v1.0/question/answer/${answerId}"
        )
    }
}
