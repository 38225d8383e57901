package com.bratera.app.feature.report.bugreport.peresntation.viewmodel

import androidx.lifecycle.ViewModel
import com.bratera.app.api.feedback.v1.model.request.SubmitFeedbackRequestModel
import com.bratera.app.api.feedback.v1.model.response.GetFeedbackQuestionsResponseModel
import com.bratera.app.common.DataWrapper
import com.bratera.app.feature.report.bugreport.domain.usecase.ReportUseCase
import com.bratera.app.network.auth.AuthTokenStore
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject

/**
 * Loads the feedback questions of the technical-issue screen and sends its report; a signed-in
 * user's report goes with their token, anyone else's anonymously.
 */
@HiltViewModel
class ReportAndSuggestViewModel @Inject constructor(
    private val reportUseCase: ReportUseCase,
    private val authTokenStore: AuthTokenStore
) : ViewModel() {

    suspend fun getFeedBackData(): DataWrapper<GetFeedbackQuestionsResponseModel>? =
        reportUseCase.getFeedBackData()

    suspend fun submitFeedBack(data: Pair<SubmitFeedbackRequestModel, List<File>>): DataWrapper<*>? =
        reportUseCase.submitFeedBack(data, withToken = authTokenStore.doesTokenExist())
}
