/*
 * Declares the Retrofit calls to the feedback host: rating the app, fetching the general feedback
 * questions and submitting feedback. Each call takes a full @Url whose default is a path under
 * BaseHosts.feedbackHost. That default is evaluated on every call. Each call returns its body
 * wrapped in DataWrapper.
 */
package com.bratera.app.api.feedback.v1.service

import com.bratera.app.api.feedback.v1.model.request.PostAppRateRequestModel
import com.bratera.app.api.feedback.v1.model.request.SubmitFeedbackRequestModel
import com.bratera.app.api.feedback.v1.model.response.GetFeedbackQuestionsResponseModel
import com.bratera.app.api.feedback.v1.model.response.SubmitFeedbackResponseModel
import com.bratera.app.common.DataWrapper
import com.bratera.app.network.BaseHosts

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface FeedbackApiV1Service {

    @POST
    suspend fun postAppRate(@Body request: PostAppRateRequestModel, @Url url: String = "${BaseHosts.feedbackHost}/api_v1.0/app_rate"): DataWrapper<Unit>

    @GET
    @Headers("NoAuth: true")
    suspend fun getFeedbackQuestions(@Url url: String = "${BaseHosts.feedbackHost}/api_v1.0/feedback/types/general"): DataWrapper<GetFeedbackQuestionsResponseModel>

    @POST
    suspend fun submitFeedbackWithToken(@Body body: SubmitFeedbackRequestModel, @Url url: String = "${BaseHosts.feedbackHost}/api_v1.0/feedback/submit"): DataWrapper<SubmitFeedbackResponseModel>

    /**
     * Uses the same endpoint and body as submitFeedbackWithToken and differs only by sending the
     * NoAuth: true header, so callers choose between the two variants.
     */
    @POST
    @Headers("NoAuth: true")
    suspend fun submitFeedbackWithoutToken(@Body body: SubmitFeedbackRequestModel, @Url url: String = "${BaseHosts.feedbackHost}/api_v1.0/feedback/submit"): DataWrapper<SubmitFeedbackResponseModel>

}
