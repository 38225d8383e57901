package com.bratera.app.api.feedback.source

import com.bratera.app.api.feedback.v1.model.request.PostAppRateRequestModel
import com.bratera.app.api.feedback.v1.model.request.SubmitFeedbackRequestModel
import com.bratera.app.api.feedback.v1.model.response.GetFeedbackQuestionsResponseModel
import com.bratera.app.api.feedback.v1.model.response.SubmitFeedbackResponseModel
import com.bratera.app.common.DataSource
import com.bratera.app.common.DataWrapper

interface FeedbackApiDataSource : DataSource {

    suspend fun postAppRate(request: PostAppRateRequestModel): DataWrapper<Unit>

    suspend fun getFeedbackQuestionsV1(): DataWrapper<GetFeedbackQuestionsResponseModel>

    /**
     * withToken picks the signed-in call; without it the feedback is sent anonymously.
     */
    suspend fun submitFeedbackV1(
        request: SubmitFeedbackRequestModel,
        withToken: Boolean
    ): DataWrapper<SubmitFeedbackResponseModel>
}
