package com.bratera.app.feature.report.peresntation.viewmodel

import com.bratera.app.api.report.v1.model.request.SendReportRequestModel
import com.bratera.app.common.features.ViewError
import ir.bratera.app.common.base.mvi.BaseViewModel
import com.bratera.app.feature.report.domain.repository.ReportRepository
import com.bratera.app.feature.report.peresntation.common.ReportEntity
import com.bratera.app.feature.report.peresntation.intent.ReportIntent
import com.bratera.app.feature.report.peresntation.state.ReportStates
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.app.report.data.entity.ReportReasonsModel
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject

@HiltViewModel
class ReportViewModel @Inject constructor(
    private val reportRepository: ReportRepository
) : BaseViewModel<ReportIntent, ReportStates>() {

    private val reasons = MutableStateFlow<List<ReportReasonsModel.ReportReasonsItem>>(emptyList())

    override fun createInitialState(): ReportStates = ReportStates.Idle

    override fun handleIntent(intent: ReportIntent) {
        when (intent) {
            is ReportIntent.GetReasons -> getReasons(intent.entityType)
            is ReportIntent.Retry -> getReasons(intent.entityType)
            is ReportIntent.SendReportBottomSheet -> sendReport(intent.sendReportRequestModel)
            is ReportIntent.UpdateState -> setState { intent.state }
            is ReportIntent.OnBackPress -> setState { ReportStates.Reasons(reasons) }
        }
    }

    /** A type with no known server number has no reasons to ask for: the sheet shows it empty. */
    private fun getReasons(entityType: ReportEntity) {
        val entity = entityType.entityId ?: return setState { ReportStates.Empty(null) }
        setState { ReportStates.Loading }
        fetchData(
            call = { reportRepository.getReportReasons(entity) },
            onSuccess = { model ->
                val list = model.data.orEmpty()
                reasons.value = list
                setState { if (list.isEmpty()) ReportStates.Empty(null) else ReportStates.Reasons(reasons) }
            },
            onError = { setState { ReportStates.Error(it.text()) } }
        )
    }

    private fun sendReport(body: SendReportRequestModel) {
        setState { ReportStates.Loading }
        fetchData(
            call = { reportRepository.sendReport(body) },
            onSuccess = {
                setState {
                    ReportStates.ReportBottomSheetSuccess(
                        description = it.data?.title.orEmpty(),
                        subDescription = it.data?.message.orEmpty(),
                        reportAction = body.action
                    )
                }
            },
            onError = { setState { ReportStates.Error(it.text()) } }
        )
    }

    private fun ViewError.text(): String? = (this as? ViewError.API)?.message
}
