package com.bratera.app.api.feedback.source

import com.bratera.app.api.feedback.v1.model.request.PostAppRateRequestModel
import com.bratera.app.api.feedback.v1.model.request.SubmitFeedbackRequestModel
import com.bratera.app.api.feedback.v1.model.response.GetFeedbackQuestionsResponseModel
import com.bratera.app.api.feedback.v1.model.response.SubmitFeedbackResponseModel
import com.bratera.app.api.feedback.v1.service.FeedbackApiV1Service
import com.bratera.app.common.DataWrapper
import javax.inject.Inject

class FeedbackApiDataSourceImpl @Inject constructor(
    private val apiV1Service: FeedbackApiV1Service
) : FeedbackApiDataSource {

    override suspend fun postAppRate(request: PostAppRateRequestModel): DataWrapper<Unit> =
        apiV1Service.postAppRate(request)

    override suspend fun getFeedbackQuestionsV1(): DataWrapper<GetFeedbackQuestionsResponseModel> =
        apiV1Service.getFeedbackQuestions()

    override suspend fun submitFeedbackV1(
        request: SubmitFeedbackRequestModel,
        withToken: Boolean
    ): DataWrapper<SubmitFeedbackResponseModel> =
        if (withToken) apiV1Service.submitFeedbackWithToken(request)
        else apiV1Service.submitFeedbackWithoutToken(request)
}
