/*
 * Drives the report submission screen: a SendReportClicked intent moves state from Idle to
 * ReportLoading, sends the request model to the repository through fetchData, and ends in
 * ReportedSuccessful or ReportFailed depending on which callback fires.
 */
package com.bratera.app.feature.report.peresntation.viewmodel

import com.bratera.app.api.report.v1.model.request.SendReportRequestModel
import com.bratera.app.common.features.ViewError
import ir.bratera.app.common.base.mvi.BaseViewModel
import com.bratera.app.feature.report.domain.repository.ReportRepository
import com.bratera.app.feature.report.peresntation.intent.SubmitReportIntent
import com.bratera.app.feature.report.peresntation.state.SubmitReportStates
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SubmitReportViewModel @Inject constructor(
    private var reportRepository: ReportRepository
) : BaseViewModel<SubmitReportIntent, SubmitReportStates>() {
    override fun createInitialState(): SubmitReportStates = SubmitReportStates.Idle

    override fun handleIntent(intent: SubmitReportIntent) {
        when (intent) {
            is SubmitReportIntent.SendReportClicked -> sendReport(intent.sendReportRequestModel)
        }
    }

    private fun sendReport(reportBodyModel: SendReportRequestModel) {
        // Loading is set before the request starts, so the state never stays Idle while the call
        // is running.
        setState { SubmitReportStates.ReportLoading }
        fetchData(
            call = {
                reportRepository.sendReport(
                    reportBodyModel
                )
            },
            onSuccess = {
                setState {
                    // Missing data or fields become empty strings, so the success state never
                    // holds null text.
                    SubmitReportStates.ReportedSuccessful(
                        title = it.data?.title.orEmpty(),
                        message = it.data?.message.orEmpty()
                    )
                }
            },
            onError = {
                setState {
                    // Only API errors forward a server message; a lost connection yields an empty
                    // message.
                    SubmitReportStates.ReportFailed(
                        message = when (it) {
                            is ViewError.API -> it.message
                            is ViewError.NoNetworkConnection -> ""
                        }
                    )
                }
            }
        )
    }
}
