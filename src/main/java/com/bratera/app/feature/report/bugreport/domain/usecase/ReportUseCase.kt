/*
 * Passes both feedback calls straight through to the injected ReportRepository and holds no state
 * of its own. Arguments, including the withToken flag, and the nullable DataWrapper results reach
 * the repository and the callers unchanged.
 */
package com.bratera.app.feature.report.bugreport.domain.usecase

import com.bratera.app.api.feedback.v1.model.request.SubmitFeedbackRequestModel
import com.bratera.app.api.feedback.v1.model.response.GetFeedbackQuestionsResponseModel
import com.bratera.app.common.DataWrapper
import com.bratera.app.feature.report.bugreport.domain.repository.ReportRepository
import java.io.File
import javax.inject.Inject

class ReportUseCase @Inject constructor(
    private val reportRepository: ReportRepository
) {
    suspend fun getFeedBackData(): DataWrapper<GetFeedbackQuestionsResponseModel>? {
        return reportRepository.getFeedBackData()
    }

    suspend fun submitFeedBack(
        data: Pair<SubmitFeedbackRequestModel, List<File>>,
        withToken: Boolean
    ): DataWrapper<*>? {
        return reportRepository.submitFeedBack(data, withToken)
    }
}
