/*
 * Declares the two suspend calls of the feedback flow, fetching the question set and submitting
 * answers with attached files, each returning a nullable DataWrapper.
 */
package com.bratera.app.feature.report.bugreport.domain.repository

import com.bratera.app.api.feedback.v1.model.request.SubmitFeedbackRequestModel
import com.bratera.app.api.feedback.v1.model.response.GetFeedbackQuestionsResponseModel
import com.bratera.app.common.DataWrapper
import java.io.File

interface ReportRepository {
    suspend fun getFeedBackData(): DataWrapper<GetFeedbackQuestionsResponseModel>?
    suspend fun submitFeedBack(
        data: Pair<SubmitFeedbackRequestModel, List<File>>,
        withToken: Boolean
    ): DataWrapper<*>?
}
