/*
 * Turns report intents into screen states: it loads the report reasons for an entity type, sends a
 * report, or goes back to the reason list. handleIntent routes each intent. Loading reasons sets
 * Loading, collects the use case flow, refills the shared _reasons list and then sets Reasons,
 * Empty or Error. Sending maps the response to ReportSuccess or Error.
 */
package ir.bratera.app.report.peresntation.viewmodel

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.common.base.mvi.BaseViewModel
import ir.bratera.app.report.common.ReportEntityType
import ir.bratera.app.report.data.entity.ReportReasonsModel
import ir.bratera.app.report.data.entity.SendReportBodyModel
import ir.bratera.app.report.domain.usecase.ReportUseCase
import ir.bratera.app.report.peresntation.intent.ReportIntent
import ir.bratera.app.report.peresntation.state.ReportStates
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch

@HiltViewModel
class ReportViewModel @Inject constructor(
    private val reportUseCase: ReportUseCase
) : BaseViewModel<ReportIntent, ReportStates>() {

    /**
     * Each Reasons state wraps this same flow instance, so the states from a load and from
     * OnBackPress all hold one shared list.
     */
    private val _reasons: MutableStateFlow<MutableList<ReportReasonsModel.ReportReasonsItem>> =
        MutableStateFlow(mutableListOf())

    override fun handleIntent(intent: ReportIntent) {
        // OnBackPress makes no request. It shows whatever _reasons holds from the last successful
        // load, which is an empty list if no load has succeeded.
        when (intent) {
            is ReportIntent.GetReasons -> gerReasons(intent.entityType)
            is ReportIntent.SendReport -> sendReport(intent.sendReportBody)
            is ReportIntent.UpdateState -> updateState(intent.state)
            is ReportIntent.OnBackPress -> updateState(ReportStates.Reasons(_reasons))
        }
    }

    override fun createInitialState(): ReportStates.Idle {
        return ReportStates.Idle
    }

    /**
     * Lets the screen replace the current state directly with any state it chooses.
     */
    private fun updateState(state: ReportStates) {
        setState { state }
    }

    private fun gerReasons(entityType: ReportEntityType) {
        setState { ReportStates.Loading }
        viewModelScope.launch {
            // A thrown error's message goes through toString, so a null message becomes the text
            // "null". The same holds for Failure.
            reportUseCase.getReasons(entityType.entityId).catch { error ->
                setState { ReportStates.Error(error.message.toString()) }
            }.collect { response ->
                when (response) {
                    is ApiResponse.Success -> {
                        // A null data list and an empty one both give Empty with a blank text, and
                        // the previously loaded reasons stay in _reasons.
                        if (response.data.data?.isNotEmpty() == true) {
                            // The list already held is cleared and refilled, so a repeated
                            // GetReasons replaces the earlier items. Changing the
                            // list in place also makes no new StateFlow emission; the UI sees it
                            // only through the Reasons state set next.
                            _reasons.value.clear()
                            _reasons.value.addAll(response.data.data)
                            setState { ReportStates.Reasons(_reasons) }
                        } else
                            setState { ReportStates.Empty("") }
                    }

                    is ApiResponse.Failure -> {
                        setState { ReportStates.Error(response.exception.message.toString()) }
                    }
                }
            }
        }
    }

    // Thrown errors and Failure responses both become Error; a successful send reports success.
    private fun sendReport(reportBodyModel: SendReportBodyModel) {
        // No Loading state is set here, so the current state stays shown until the response
        // arrives.
        viewModelScope.launch {
            reportUseCase.sendReport(reportBodyModel).catch { error ->
                setState { ReportStates.Error(error.message.toString()) }
            }.collect { response ->
                when (response) {
                    is ApiResponse.Failure -> {
                        setState { ReportStates.Error(response.exception.message.toString()) }
                    }
                    is ApiResponse.Success -> setState {
                        val data = response.data.data
                        // Missing parts become blank strings. For example, null data gives
                        // ReportSuccess("", "").
                        ReportStates.ReportSuccess(data?.title ?: "", data?.message ?: "")
                    }
                }
            }
        }
    }
}
