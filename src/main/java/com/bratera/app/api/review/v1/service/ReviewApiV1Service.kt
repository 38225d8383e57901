/*
 * Retrofit endpoints of the review service for reviews, suggestions, questions, answers and edit
 * counts. Each suspend call takes its full address from an @Url argument: defaults append a path
 * to BaseHosts.reviewHost, and otherwise the caller builds the URL. Every result comes back
 * wrapped in DataWrapper.
 */
package com.bratera.app.api.review.v1.service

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
import com.bratera.app.common.DataWrapper
import com.bratera.app.network.BaseHosts

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface ReviewApiV1Service {

    /**
     * Several item ids must already be joined by the caller into the single ids query string; this
     * default path has no api_v1.0 prefix, unlike the others.
     */
    @GET
    suspend fun getInvoiceReviews(
        @Url url: String = BaseHosts.reviewHost + "/invoice/reviews",
        @Query("ids") invoicesItemIds: String,
    ): DataWrapper<GetInvoiceReviewsResponseModel>

    /**
     * The caller supplies the full review URL, and the dismiss type goes out as a query parameter,
     * not as a request body.
     */
    @DELETE
    suspend fun dismissReview(
        @Url url: String,
        @Query("dismiss_type") dismissRequestBody: String,
    ): DataWrapper<Boolean>

    @GET
    suspend fun getReviewSuggestion(
        @Url url: String = BaseHosts.reviewHost + "/api_v1.0/item/suggestion",
    ): DataWrapper<GetReviewSuggestionResponseModel>

    /**
     * The body comes before the URL, so callers passing only the model get the default address;
     * the server answers with a Long.
     */
    @POST
    suspend fun createReview(
        @Body createReviewBody: CreateReviewRequestModel,
        @Url url: String = BaseHosts.reviewHost + "/api_v1.0/review",
    ): DataWrapper<Long>

    /**
     * Paging here uses Long limit and offset, while question and answer paging uses Int.
     */
    @GET
    suspend fun getUnreviewItems(
        @Url url: String = BaseHosts.reviewHost + "/api_v1.0/item/unreview",
        @Query("vendor_id") vendorId: Long,
        @Query("customer_id") customerId: Long,
        @Query("limit") limit: Long,
        @Query("offset") offset: Long,
    ): DataWrapper<GetUnreviewItemsResponseModel>

    /**
     * Nothing but the caller-built URL is sent, so the review and the like or dislike choice must
     * be encoded in that address.
     */
    @POST
    suspend fun likeOrDislikeReview(
        @Url url: String,
    ): DataWrapper<Long>

    @DELETE
    suspend fun deleteReview(
        @Url url: String,
    ): DataWrapper<Unit>

    @DELETE
    suspend fun deleteQuestion(
        @Url url: String,
    ): DataWrapper<DeleteQuestionResponseModel>

    /**
     * With limit 10 and offset 20, Retrofit appends question_id, limit=10 and offset=20 to the
     * default answers address.
     */
    @GET
    suspend fun getAnswers(
        @Url url: String = BaseHosts.reviewHost + "/api_v1.0/question/answers",
        @Query("question_id") questionId: Long,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): DataWrapper<GetAnswersResponseModel>

    @POST
    suspend fun createAnswer(
        @Body createAnswerBody: CreateAnswerRequestModel,
        @Url url: String = BaseHosts.reviewHost + "/api_v1.0/question/answer",
    ): DataWrapper<CreateAnswerResponseModel>

    @DELETE
    suspend fun deleteAnswer(
        @Url url: String,
    ): DataWrapper<DeleteAnswerResponseModel>

    /**
     * Same path as createQuestion; GET with product_id reads questions, while the POST below
     * creates one.
     */
    @GET
    suspend fun getProductQuestionsWithAnswers(
        @Url url: String = BaseHosts.reviewHost + "/api_v1.0/question",
        @Query("product_id") productId: Long,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): DataWrapper<GetProductQuestionsWithAnswersResponseModel>

    @POST
    suspend fun createQuestion(
        @Body createQuestionBody: CreateQuestionRequestModel,
        @Url url: String = BaseHosts.reviewHost + "/api_v1.0/question",
    ): DataWrapper<CreateQuestionResponseModel>

    /**
     * No id parameter exists, so the caller-built URL must name the review; the response echoes
     * its id.
     */
    @GET
    suspend fun getRemainingEditsCount(
        @Url url: String,
    ): DataWrapper<GetRemainingEditsCountResponseModel>

    /**
     * POST lets the request model travel as a JSON body to review/action-detail.
     */
    @POST
    suspend fun getReviewsActionHistory(
        @Body body: GetReviewsActionHistoryRequestModel,
        @Url url: String = BaseHosts.reviewHost + "/api_v1.0/review/action-detail"
    ): DataWrapper<GetReviewsActionHistoryResponseModel>

}
