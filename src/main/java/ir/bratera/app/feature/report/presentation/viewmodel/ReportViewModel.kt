/*
 * Drives a report screen: it loads the reasons an entity type can be reported for, and it submits
 * a report with a chosen reason. Each phase is published as a ReportViewState through
 * updateViewState. Both use cases share one repository and receive viewModelScope as their scope.
 * On a successful load, the reasons list is posted to a separate LiveData before the loaded state
 * is set.
 */
package ir.bratera.app.feature.report.presentation.viewmodel

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ir.bratera.app.feature.common.BaseViewModel
import ir.bratera.app.feature.report.data.repository.ReportRepositoryImpl
import ir.bratera.app.feature.report.domain.model.ReportEntityType
import ir.bratera.app.feature.report.domain.model.ReportReason
import ir.bratera.app.feature.report.domain.usecase.GetReportReasonsUseCase
import ir.bratera.app.feature.report.domain.usecase.SubmitReportUseCase
import ir.bratera.app.feature.report.presentation.view.ReportViewState

@StabilityInferred(parameters = 0)
class ReportViewModel(application: Application) : BaseViewModel<ReportViewState>(application) {
    /**
     * Both use cases below are built over this one repository instance.
     */
    private val reportRepository = ReportRepositoryImpl()
    private val getReportReasonsUseCase = GetReportReasonsUseCase(reportRepository)
    private val submitReportUseCase = SubmitReportUseCase(reportRepository)
    /**
     * Holds the latest reasons list. It is written only on a successful load, so after a failed
     * load observers still see the previous list.
     */
    private val reportReasonsLiveData = MutableLiveData<List<ReportReason>>()

    fun getReportReasons(entityType: ReportEntityType) {
        // The loading state is set before the request starts. The result then replaces it with
        // FAILED_TO_LOAD_REPORT_REASONS or REPORT_REASONS_LOADED.
        updateViewState(ReportViewState.LOADING_REPORT_REASONS)

        getReportReasonsUseCase.execute(
            scope = viewModelScope,
            params = GetReportReasonsUseCase.Params(entityType),
            onResult = { either ->
                either.either(
                    fnL = { updateViewState(ReportViewState.FAILED_TO_LOAD_REPORT_REASONS) },
                    fnR = { reportReasons ->
                        this.reportReasonsLiveData.postValue(reportReasons)
                        updateViewState(ReportViewState.REPORT_REASONS_LOADED)
                    }
                )
            }
        )
    }

    fun submitReport(entityId: Int, entityType: ReportEntityType, reasonId: Int) {
        // The submitting state is set before the call. Either outcome replaces it with
        // FAILED_TO_SUBMIT_REPORT or REPORT_SUBMITTED, and the success value itself is not used.
        updateViewState(ReportViewState.SUBMITTING_REPORT)

        submitReportUseCase.execute(
            scope = viewModelScope,
            params = SubmitReportUseCase.Params(
                entityType = entityType,
                entityId = entityId,
                reasonId = reasonId
            ),
            onResult = { either ->
                either.either(
                    fnL = { updateViewState(ReportViewState.FAILED_TO_SUBMIT_REPORT) },
                    fnR = { updateViewState(ReportViewState.REPORT_SUBMITTED) }
                )
            }
        )
    }

    /**
     * Exposed as read-only LiveData, so only this view model can post reasons.
     */
    fun getReportReasonsLiveData(): LiveData<List<ReportReason>> = reportReasonsLiveData
}
