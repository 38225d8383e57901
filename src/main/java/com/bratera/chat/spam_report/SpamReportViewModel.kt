/*
 * Turns intents from a spam-report screen into UI state, and sends the report through the
 * repository. handleIntent routes cancel and idle straight to reduce, while a send click runs
 * sendReport. sendReport publishes a loading row, collects the repository flow in viewModelScope
 * and swaps in either an error row or a sent row. The shared rows list is cleared before each
 * phase, and each published state gets a toList() snapshot of it.
 */
package com.bratera.chat.spam_report

import androidx.lifecycle.viewModelScope
import com.bratera.chat.R
import com.bratera.chat.base.DomainData
import ir.bratera.app.common.base.mvi.exception.DomainErrorHolder
import com.bratera.chat.base.ErrorHandler
import com.bratera.chat.base.RefactorBaseViewModel
import com.bratera.chat.search.presentation.model.ErrorMessageUIModel
import com.bratera.chat.violence_report.data.model.SendViolenceReportRequestModel
import com.bratera.chat.violence_report.domain.ViolenceReportRepository
import com.bratera.chat.violence_report.presentation.mapper.SendViolenceReportDomainUIMapper
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SpamReportViewModel(
    private val repository: ViolenceReportRepository,
    private val errorHandler: ErrorHandler,
    private val sendReportUIMapper: SendViolenceReportDomainUIMapper
) : RefactorBaseViewModel<SpamReportIntent, SpamReportUIState>() {
    /**
     * Working list for the current send. Published states hold copies, so clearing it later does
     * not change a state that was already emitted.
     */
    private val rows = mutableListOf<SpamReportRow>()

    /**
     * Cancel and idle only flip isCanceled and leave rows untouched. A send click starts a new
     * report for the intent's userId.
     */
    override fun handleIntent(intent: SpamReportIntent) {
        when (intent) {
            SpamReportIntent.CancelButtonClick -> setState {
                reduce(SpamReportActionState.CancelClicked)
            }
            SpamReportIntent.Idle -> setState {
                reduce(SpamReportActionState.Idle)
            }
            is SpamReportIntent.SendSpamClicked -> sendReport(intent.userId)
        }
    }


    override fun createInitialState(): SpamReportUIState {
        return SpamReportUIState.initial()
    }

    /**
     * Emits state up to two times: first a list with only Loading, then a one-row list holding
     * Error or ReportSent, depending on how the flow ends.
     */
    private fun sendReport(userId: Long) {
        rows.clear()
        if (rows.contains(SpamReportRow.Loading).not()) {
            rows.add(SpamReportRow.Loading)
        }
        setState {
            reduce(SpamReportActionState.SendReportLoading(rows.toList()))
        }
        // Only userId comes from the caller; every other request field is the same on each send.
        repository.sendReport(
            SendViolenceReportRequestModel(
                message = "",
                userId = userId,
                orderId = 5798,
                containsPersonalInfo = 5,
                explain = "",
            )
        ).catch {
            // Runs when the upstream flow throws. The handler gets a fresh ShowMessage holder plus
            // the connection text, not the thrown exception.
            it.printStackTrace()
            rows.clear()
            rows.add(
                SpamReportRow.Error(
                    errorMessage = ErrorMessageUIModel.WithString(
                        message = errorHandler.handle(
                            DomainErrorHolder.ShowMessage(),
                            additionalErrorMessage = " به مشکل خوردیم! نتونستیم به شبکه یا سرور وصل بشیم."
                        ),
                        icon = R.drawable.ic_error_connection,
                        isException = true
                    )
                )
            )
            setState {
                reduce(SpamReportActionState.SendReportFailed(rows.toList()))
            }
        }.onEach {
            // Each emitted item replaces the rows, so if the flow emits several results, only the
            // latest stays visible.
            rows.clear()
            when (it) {
                is DomainData.Failure -> {
                    // Unlike the catch path, a Failure passes its own domain error to the handler.
                    rows.add(
                        SpamReportRow.Error(
                            errorMessage = ErrorMessageUIModel.WithString(
                                errorHandler.handle(
                                    it.error,
                                    additionalErrorMessage = " به مشکل خوردیم! نتونستیم به شبکه یا سرور وصل بشیم."
                                ),
                                "",
                                R.drawable.ic_error_connection,
                                true
                            )
                        )
                    )
                    setState {
                        reduce(SpamReportActionState.SendReportFailed(rows.toList()))
                    }
                }
                is DomainData.Success ->
                    with(rows) {
                        // The mapper turns the success payload into the message shown on the sent
                        // row.
                        add(SpamReportRow.ReportSent(message = sendReportUIMapper.mapFrom(it.data)))
                        setState {
                            reduce(SpamReportActionState.SendReportSucceed(rows.toList()))
                        }
                    }
            }
        }.launchIn(viewModelScope)
    }


    /**
     * Changes one field of currentState: isCanceled for cancel and idle, rows for the three send
     * phases. It returns the copy rather than applying it, so each caller wraps it in setState.
     */
    private fun reduce(newActionState: SpamReportActionState): SpamReportUIState {
        return when (newActionState) {
            SpamReportActionState.CancelClicked -> currentState.copy(isCanceled = true)
            SpamReportActionState.Idle -> currentState.copy(isCanceled = false)
            is SpamReportActionState.SendReportFailed -> currentState.copy(rows = newActionState.rows)
            is SpamReportActionState.SendReportLoading -> currentState.copy(rows = newActionState.rows)
            is SpamReportActionState.SendReportSucceed -> currentState.copy(rows = newActionState.rows)
        }
    }
}
