/*
 * Declares the review data source contract that callers use instead of the versioned Retrofit
 * services. Each suspend method names the API version it targets and returns a non-null
 * DataWrapper of that endpoint's response model. Review listings, deletion, reactions, unreviewed
 * items, suggestions, and product questions with answers all go through it.
 * ReviewApiDataSourceImpl maps each call onto the v1, v2 or v3 service.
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
import com.bratera.app.api.review.v2.model.response.GetReviewsByIdResponseModel
import com.bratera.app.api.review.v2.model.response.GetUserUnreviewedResponse
import com.bratera.app.api.review.v3.model.response.GetProductReviewHistoryResponseModel
import com.bratera.app.api.review.v3.model.response.GetProductReviewsResponseModel
import com.bratera.app.api.review.v3.model.response.GetReviewsWithPhotoResponseModel
import com.bratera.app.api.review.v3.model.response.GetUserReviewsResponseModel
import com.bratera.app.api.review.v3.model.response.GetVendorReviewsResponseModel
import com.bratera.app.common.DataSource
import com.bratera.app.common.DataWrapper

interface ReviewApiDataSource : DataSource {
    /**
     * Both action and reviewId end up as path segments of the request URL, so action is placed
     * into the URL exactly as given.
     */
    suspend fun likeOrDislikeReviewV1(action: String, reviewId: Long): DataWrapper<Long>
    /**
     * The product, vendor and user listings share limit, offset, sortBy and hasDescription, which
     * are forwarded unchanged; only the identifier goes into the path.
     */
    suspend fun getProductReviewsV3(
        productId: Long, limit: Int,
        offset: Int,
        sortBy: String,
        hasDescription: Boolean
    ): DataWrapper<GetProductReviewsResponseModel>

    suspend fun getVendorReviewsV3(
        vendorIdentifier: String,
        limit: Int,
        offset: Int,
        sortBy: String,
        hasDescription: Boolean
    ): DataWrapper<GetVendorReviewsResponseModel>

    suspend fun getUserReviewsV3(
        userId: Long,
        limit: Int,
        offset: Int,
        sortBy: String,
        hasDescription: Boolean
    ): DataWrapper<GetUserReviewsResponseModel>

    /**
     * Takes a limit but no offset, so it always asks for the first page.
     */
    suspend fun getReviewsWithPhotoV3(
        productId: Long,
        limit: Int
    ): DataWrapper<GetReviewsWithPhotoResponseModel>

    suspend fun deleteReviewV1(reviewId: Long): DataWrapper<Unit>

    /**
     * itemIds is one string forwarded as is, so any joining of several ids has to happen before
     * this call.
     */
    suspend fun getInvoiceReviewsV1(itemIds: String): DataWrapper<GetInvoiceReviewsResponseModel>

    suspend fun getProductReviewHistoryV3(
        productId: Long,
        userId: Long,
        limit: Int,
        offset: Int,
    ): DataWrapper<GetProductReviewHistoryResponseModel>

    /**
     * The implementation forwards this list as the service's invoiceItemIds argument.
     */
    suspend fun getReviewsByIDV2(reviewIds: List<Long>): DataWrapper<GetReviewsByIdResponseModel>

    /**
     * Unlike the other paged calls, limit and offset are Long here.
     */
    suspend fun getUnreviewItemsV1(
        vendorId: Long,
        customerId: Long,
        limit: Long,
        offset: Long,
    ): DataWrapper<GetUnreviewItemsResponseModel>

    /**
     * Returns the wrapped Long from the service rather than a response model.
     */
    suspend fun createReviewV1(request: CreateReviewRequestModel): DataWrapper<Long>

    suspend fun dismissReviewV1(itemId: Long, dismissType: String): DataWrapper<Boolean>

    suspend fun getReviewsActionHistoryV1(body: GetReviewsActionHistoryRequestModel): DataWrapper<GetReviewsActionHistoryResponseModel>

    /**
     * Takes no arguments, so the request is defined entirely by the service's declaration.
     */
    suspend fun getReviewSuggestionV1(): DataWrapper<GetReviewSuggestionResponseModel>

    suspend fun getProductQuestionsWithAnswersV1(productId:Long, limit:Int, offset:Int):
            DataWrapper<GetProductQuestionsWithAnswersResponseModel>

    suspend fun getAnswersV1(questionId:Long, limit:Int, offset:Int):
            DataWrapper<GetAnswersResponseModel>

    /**
     * The review id goes into the URL path rather than into a query.
     */
    suspend fun getRemainingEditsCountV1(reviewID:Long):
            DataWrapper<GetRemainingEditsCountResponseModel>

    /**
     * productId and itemIds are nullable and are passed through unchanged, including when they are
     * null.
     */
    suspend fun getUserUnreviewedV2(limit:Int, offset:Int, productId: Int?, itemIds: List<Long>?):
            DataWrapper<GetUserUnreviewedResponse>

    /**
     * The create calls send the given request model as the body; the delete calls below put the id
     * in the path.
     */
    suspend fun createQuestionV1(request: CreateQuestionRequestModel):
            DataWrapper<CreateQuestionResponseModel>

    suspend fun createAnswerV1(request: CreateAnswerRequestModel):
            DataWrapper<CreateAnswerResponseModel>

    suspend fun deleteQuestionV1(questionId:Long):
            DataWrapper<DeleteQuestionResponseModel>

    suspend fun deleteAnswerV1(answerId:Long):
            DataWrapper<DeleteAnswerResponseModel>
}
