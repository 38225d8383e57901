package com.bratera.app.feature.report.bugreport.peresntation.viewmodel

import android.content.Context
import com.bratera.app.api.feedback.v1.model.request.SubmitFeedbackRequestModel
import com.bratera.app.api.feedback.v1.model.response.GetFeedbackQuestionsResponseModel
import com.bratera.app.common.DataWrapper
import com.bratera.app.feature.report.bugreport.domain.repository.ReportRepository
import com.bratera.app.feature.report.bugreport.domain.usecase.ReportUseCase
import com.bratera.app.network.auth.AuthToken
import com.bratera.app.network.auth.AuthTokenStore
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Bug report: the report goes out with the user's token only when one is stored. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReportAndSuggestViewModelTest {

    private class RecordingRepository : ReportRepository {
        var withToken: Boolean? = null
        override suspend fun getFeedBackData(): DataWrapper<GetFeedbackQuestionsResponseModel>? = null
        override suspend fun submitFeedBack(
            data: Pair<SubmitFeedbackRequestModel, List<File>>,
            withToken: Boolean
        ): DataWrapper<*> = DataWrapper.Success(Unit).also { this.withToken = withToken }
    }

    @Test
    fun bugReportIsAnonymousUntilTheUserSignsIn() = runBlocking {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("auth", Context.MODE_PRIVATE)
        val tokens = AuthTokenStore(prefs)
        val repository = RecordingRepository()
        val viewModel = ReportAndSuggestViewModel(ReportUseCase(repository), tokens)
        val report = SubmitFeedbackRequestModel(feedback = listOf(SubmitFeedbackRequestModel.Feedback(1, "crash"))) to emptyList<File>()

        viewModel.submitFeedBack(report)
        assertEquals(false, repository.withToken)

        tokens.saveToken(AuthToken("access", "refresh"))
        viewModel.submitFeedBack(report)
        assertEquals(true, repository.withToken)
    }
}
