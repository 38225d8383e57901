package com.bratera.app.feature.report.peresntation.viewmodel

import android.app.Application
import android.os.Looper
import com.bratera.app.api.report.source.ReportApiDataSource
import com.bratera.app.api.report.v1.model.request.SendReportRequestModel
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.features.ViewModelTestGraph
import com.bratera.app.feature.report.data.repository.ReportRepositoryImpl
import com.bratera.app.feature.report.peresntation.common.ReportEntity
import com.bratera.app.feature.report.peresntation.intent.ReportIntent
import com.bratera.app.feature.report.peresntation.state.ReportStates
import com.google.gson.Gson
import ir.bratera.app.report.data.entity.ReportReasonsModel
import ir.bratera.app.report.data.entity.SendReportModel
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Reporting content — the report sheet asks the reasons for the entity's type and sends the chosen reason,
 * then shows the server's thanks; a chat user's report hands on the reason's action, which the chat reads
 * ("101" reports and blocks). The real view model and repository; only the report API data source is a proxy.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReportViewModelTest {
    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private var sendAnswer: DataWrapper<SendReportModel>? =
        DataWrapper.Success(Gson().fromJson("""{"data":{"title":"Thanks","message":"We will check it"}}""", SendReportModel::class.java))

    private val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ReportApiDataSource::class.java)) { _, method, args ->
        calls += method.name to args.dropLast(1)
        when (method.name) {
            "getReportReasonsV1" -> DataWrapper.Success(Gson().fromJson(
                """{"data":[{"id":3,"title":"Fake","metadata":{"action":{"type":"api","data":"hide"}}}]}""", ReportReasonsModel::class.java
            ))
            "sendReportV1" -> sendAnswer
            else -> throw UnsupportedOperationException(method.name)
        }
    } as ReportApiDataSource
    private val viewModel = ViewModelTestGraph().wire(ReportViewModel(ReportRepositoryImpl(api)))

    private fun send(intent: ReportIntent): ReportStates {
        viewModel.sendIntent(intent)
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.currentState
    }

    @Test
    fun reasonsOfTheProductTypeAreShownAndTheChosenOneIsReported() {
        val reasons = send(ReportIntent.GetReasons(ReportEntity.PRODUCT)) as ReportStates.Reasons
        val reason = reasons.reasons.value.single()
        assertEquals(listOf<Any?>(3, "Fake", ReportReasonsModel.ActionType.API), listOf(reason.id, reason.title, reason.metadata?.action?.type))

        // What the sheet sends for an "api" action of the chosen reason.
        val request = SendReportRequestModel(null, 7L, ReportEntity.PRODUCT.entityId, reason.id, reason.metadata?.action?.data)
        assertEquals(ReportStates.ReportBottomSheetSuccess("Thanks", "We will check it", "hide"), send(ReportIntent.SendReportBottomSheet(request)))
        assertEquals(listOf("getReportReasonsV1" to listOf<Any?>(2971), "sendReportV1" to listOf<Any?>(request)), calls)
    }

    @Test
    fun aChatUsersReasonsAreAskedForTheUserTypeAndTheSentActionIsHandedOn() {
        send(ReportIntent.GetReasons(ReportEntity.CHAT_USER))
        val request = SendReportRequestModel(null, 1003L, ReportEntity.CHAT_USER.entityId, 6, "101")
        assertEquals("101", (send(ReportIntent.SendReportBottomSheet(request)) as ReportStates.ReportBottomSheetSuccess).reportAction)
        assertEquals(listOf("getReportReasonsV1" to listOf<Any?>(3200), "sendReportV1" to listOf<Any?>(request)), calls)
    }

    @Test
    fun aTypeWithoutServerNumberAsksNothingAndAMissingAnswerIsAnError() {
        assertEquals(ReportStates.Empty(null), send(ReportIntent.GetReasons(ReportEntity.QUESTION)))
        assertEquals(emptyList<Any>(), calls)
        sendAnswer = null
        assertEquals(true, send(ReportIntent.SendReportBottomSheet(SendReportRequestModel(entityId = 1L))) is ReportStates.Error)
    }
}
