/*
 * Runs a violation-report dialog: it loads the report reasons for an entity, reacts to the user's
 * choice, and either shows a follow-up component, opens a web view, or sends the report. Intents
 * enter through handleIntent. Each branch changes the shared mutable rows list and the
 * sendReportRequest field, then publishes a snapshot with setState { reduce(actionState) }. reduce
 * turns each action state into a copy of the current UI state. Repository calls return flows that
 * are collected in viewModelScope: a loading state is published first, then a success or failure
 * state. LoadReasonList must come before any send, because it is the only intent that sets
 * entityId and entityType on the request.
 */
package com.bratera.chat.violence_report.presentation.vm

import android.util.Log

import androidx.lifecycle.viewModelScope

import com.bratera.chat.R
import com.bratera.chat.base.DomainData
import ir.bratera.app.common.base.mvi.exception.DomainErrorHolder
import com.bratera.chat.base.ErrorHandler
import com.bratera.chat.base.RefactorBaseViewModel
import com.bratera.chat.base.listMap
import com.bratera.chat.search.presentation.model.ErrorMessageUIModel
import com.bratera.chat.violence_report.data.model.SendViolenceReportRequestModel
import com.bratera.chat.violence_report.domain.ViolenceReportRepository
import com.bratera.chat.violence_report.domain.model.EntityType
import com.bratera.chat.violence_report.domain.model.ViolenceReportButtonAction
import com.bratera.chat.violence_report.domain.model.ViolenceReportReasonAction
import com.bratera.chat.violence_report.presentation.intent.ViolenceReportIntent
import com.bratera.chat.violence_report.presentation.mapper.SendViolenceReportDomainUIMapper
import com.bratera.chat.violence_report.presentation.mapper.ViolenceReportReasonDomainUIMapper
import com.bratera.chat.violence_report.presentation.model.ViolenceReasonRow
import com.bratera.chat.violence_report.presentation.model.ViolenceReportComponentUIModel
import com.bratera.chat.violence_report.presentation.model.ViolenceReportReasonUIModel
import com.bratera.chat.violence_report.presentation.state.ViolenceReportActionState
import com.bratera.chat.violence_report.presentation.state.ViolenceReportUIState

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Holds no list state of its own beyond rows and reasonList. The repository supplies the flows,
 * the two mappers turn domain data into UI models, and errorHandler turns errors into user-facing
 * message text.
 */
class ViolenceReportViewModel(
    private val repository: ViolenceReportRepository,
    private val reasonUIMapper: ViolenceReportReasonDomainUIMapper,
    private val sendReportUIMapper: SendViolenceReportDomainUIMapper,
    private val errorHandler: ErrorHandler
) : RefactorBaseViewModel<ViolenceReportIntent, ViolenceReportUIState>() {


    /**
     * Built up across several intents and never reset after creation. LoadReasonList sets entityId
     * and entityType, CommentEntered sets text, and RowSelected, ComponentSelections and
     * SubmitEnteredReportButtonClick set reasonId and, in some branches, actionData.
     */
    var sendReportRequest: SendViolenceReportRequestModel = SendViolenceReportRequestModel.empty()

    /**
     * Holds the mapped reasons from the latest successful load. It is only read to rebuild rows
     * and is never published directly.
     */
    private var reasonList: MutableList<ViolenceReportReasonUIModel> = mutableListOf()
    /**
     * Working list that every branch edits in place. Each publish passes rows.toList(), so later
     * edits to this list do not change a snapshot that is already in the UI state.
     */
    val rows: MutableList<ViolenceReasonRow> = mutableListOf()

    /**
     * Publishes a single Loading row, then collects the repository flow. Each emission or failure
     * replaces the whole row list, so the screen shows only the latest outcome.
     */
    private fun getReasonList(entityType: EntityType) {
        reasonList.clear()
        this.rows.clear()

        if (!this.rows.contains(ViolenceReasonRow.Loading)) {
            this.rows.add(ViolenceReasonRow.Loading)
        }

        setState {
            reduce(
                ViolenceReportActionState.ReasonListLoading(
                    rows = rows.toList(),
                )
            )
        }
        // catch only sees exceptions from the upstream repository flow. It sits before onEach, so
        // an exception thrown inside onEach is not handled here.
        repository.getReasonList(entityType)
            .catch {
                it.printStackTrace()
                // An exception replaces the Loading row with one Error row. Its message comes from
                // errorHandler, given a generic ShowMessage holder and a fixed fallback text.
                rows.clear()
                rows.add(
                    ViolenceReasonRow.Error(
                        ErrorMessageUIModel.WithString(
                            message = errorHandler.handle(
                                DomainErrorHolder.ShowMessage(),
                                " به مشکل خوردیم! نتونستیم به شبکه یا سرور وصل بشیم."
                            ),
                            iconRes = R.drawable.ic_error_connection,
                            centerVertically = true
                        )
                    )
                )
                setState {
                    reduce(
                        ViolenceReportActionState.ReasonListFailed(
                            rows = rows.toList()
                        )
                    )
                }
            }
            .onEach { data ->
                rows.clear()
                // Clearing rows at the start of each emission means that a flow emitting
                // Loading-then-data style values never stacks rows from earlier emissions.
                when (data) {
                    is DomainData.Failure -> {
                        // A Failure value gets the same connection-error row as a thrown
                        // exception, but errorHandler receives the real domain error instead of
                        // the generic holder.
                        rows.add(
                            ViolenceReasonRow.Error(
                                ErrorMessageUIModel.WithString(
                                    message = errorHandler.handle(
                                        data.error, " به مشکل خوردیم! نتونستیم به شبکه یا سرور وصل بشیم."
                                    ),
                                    "",
                                    iconRes = R.drawable.ic_error_connection,
                                    centerVertically = true
                                )
                            )
                        )
                        setState {
                            reduce(
                                ViolenceReportActionState.ReasonListFailed(
                                    rows = rows.toList()
                                )
                            )
                        }
                    }
                    is DomainData.Success -> {
                        // listMap applies reasonUIMapper to each domain reason. The result
                        // replaces reasonList entirely, so a refresh never keeps reasons from an
                        // earlier load.
                        val mapped = listMap(reasonUIMapper, data.data)
                        reasonList.clear()
                        reasonList.addAll(
                            mapped
                        )

                        for (item in reasonList) {
                            rows.add(ViolenceReasonRow.Reason(item))
                        }

                        // An empty reason list is treated as a failure. For example, if the server
                        // returns 0 reasons, rows becomes [Error(not found)] and ReasonListFailed
                        // is published instead of ReasonListSucceed.
                        if (rows.isEmpty()) {
                            rows.add(
                                ViolenceReasonRow.Error(
                                    ErrorMessageUIModel.WithResourceID(
                                        title = R.string.chat_search_not_found_title,
                                        iconRes = R.drawable.ic_error_not_found,
                                        centerVertically = true
                                    )
                                )
                            )
                            setState {
                                reduce(
                                    ViolenceReportActionState.ReasonListFailed(
                                        rows = rows.toList()

                                    )
                                )
                            }
                        } else {
                            Log.d("VRF", "getReasonList :  rows = ${rows.toList()}")
                            setState {
                                reduce(
                                    ViolenceReportActionState.ReasonListSucceed(
                                        rows = rows.toList()
                                    )
                                )
                            }
                        }

                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Pure mapping from an action state to a new UI state, built by copying getCurrentState(). It
     * is only called inside setState lambdas, and each branch touches just the fields that action
     * owns.
     */
    private fun reduce(
        newActionState: ViolenceReportActionState
    ): ViolenceReportUIState {
        return when (newActionState) {
            is ViolenceReportActionState.ReasonListLoading -> getCurrentState().copy(rows = newActionState.rows)
            is ViolenceReportActionState.ReasonListFailed -> getCurrentState().copy(rows = newActionState.rows)
            // Cancel only flips isDismissed to true and leaves rows as they are.
            ViolenceReportActionState.CancelClicked -> getCurrentState().copy(isDismissed = true)
            is ViolenceReportActionState.ReasonListSucceed -> {
                Log.d("VRF", "reduce :  rows = ${newActionState.rows}")
                getCurrentState().copy(
                    rows = newActionState.rows
                )
            }
            // This is the only branch that sets isDismissed back to false and clears webViewUrl.
            // It leaves rows untouched.
            ViolenceReportActionState.Idle -> getCurrentState().copy(isDismissed = false, webViewUrl = "")
            is ViolenceReportActionState.SendReportFailed -> getCurrentState().copy(
                rows = newActionState.rows,
                reportActionData = ""
            )
            is ViolenceReportActionState.SendReportLoading -> getCurrentState().copy(
                rows = newActionState.rows,
                reportActionData = ""
            )
            is ViolenceReportActionState.SendReportSucceed -> getCurrentState().copy(
                rows = newActionState.rows,
                reportActionData = newActionState.reportActionData
            )

            is ViolenceReportActionState.ShowButtonComponent  -> getCurrentState().copy(rows = newActionState.rows)
            is ViolenceReportActionState.ShowInputComponent -> getCurrentState().copy(rows = newActionState.rows)
            is ViolenceReportActionState.ShowWebView ->getCurrentState().copy(isDismissed = true, webViewUrl =  newActionState.urlString)
        }
    }

    /**
     * Follows the same pattern as getReasonList: one Loading row, then a Failed or Succeed state.
     * It sends whatever sendReportRequest holds at the moment of the call.
     */
    private fun sendReport() {
        rows.clear()
        if (!this.rows.contains(ViolenceReasonRow.Loading)) {
            this.rows.add(ViolenceReasonRow.Loading)
        }
        setState {
            reduce(
                ViolenceReportActionState.SendReportLoading(
                    rows = rows.toList(),
                )
            )
        }
        repository.sendReport(sendReportRequest)
            .catch {
                // Thrown exceptions become a generic connection-error row, published as
                // SendReportFailed, which also clears reportActionData.
                it.printStackTrace()
                rows.clear()
                rows.add(
                    ViolenceReasonRow.Error(
                        ErrorMessageUIModel.WithString(
                            message = errorHandler.handle(
                                DomainErrorHolder.ShowMessage(),
                                " به مشکل خوردیم! نتونستیم به شبکه یا سرور وصل بشیم."
                            ),
                            iconRes = R.drawable.ic_error_connection,
                            centerVertically = true
                        )
                    )
                )
                setState {
                    reduce(
                        ViolenceReportActionState.SendReportFailed(
                            rows = rows.toList()
                        )
                    )
                }
            }
            .onEach { data ->
                rows.clear()
                when {
                    data is DomainData.Failure -> {
                        rows.add(
                            ViolenceReasonRow.Error(
                                ErrorMessageUIModel.WithString(
                                    message = errorHandler.handle(
                                        data.error, " به مشکل خوردیم! نتونستیم به شبکه یا سرور وصل بشیم."
                                    ),
                                    "",
                                    iconRes = R.drawable.ic_error_connection,
                                    centerVertically = true
                                )
                            )
                        )
                        setState {
                            reduce(
                                ViolenceReportActionState.SendReportFailed(
                                    rows = rows.toList()
                                )
                            )
                        }
                    }
                    // On success, rows holds a single ReportSent row built by sendReportUIMapper.
                    // reportActionData is read from sendReportRequest when the result arrives, not
                    // when the send started.
                    data is DomainData.Success -> {
                        rows.add(
                            ViolenceReasonRow.ReportSent(
                                sendReportUIMapper.mapFrom(data.data)
                            )
                        )
                        setState {
                            reduce(
                                ViolenceReportActionState.SendReportSucceed(
                                    rows = rows.toList(),
                                    reportActionData = sendReportRequest.actionData
                                )
                            )
                        }
                    }
                    else -> {}
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Appends rather than replaces. Its only caller clears rows first, so the published list holds
     * just this component row.
     */
    private fun showButtonsComponent(component: ViolenceReportComponentUIModel) {
        rows.add(ViolenceReasonRow.ButtonsComponent(component))
        setState {
            reduce(
                ViolenceReportActionState.ShowButtonComponent(
                    rows = rows.toList()
                )
            )
        }
    }

    /**
     * Like showButtonsComponent, it appends to rows, which RowSelected has already cleared, so the
     * published list holds only the input component.
     */
    private fun showInputComponent(component: ViolenceReportComponentUIModel) {
        rows.add(ViolenceReasonRow.InputComponent(component))
        setState {
            reduce(
                ViolenceReportActionState.ShowInputComponent(
                    rows = rows.toList()
                )
            )
        }
    }

    /**
     * Publishes only the URL and the dismissal flag. rows is neither read nor changed here.
     */
    private fun showWebView(actionData: String) {
        setState {
            reduce(
                ViolenceReportActionState.ShowWebView(
                    urlString = actionData
                )
            )
        }
    }

    /**
     * Supplies the first state that the base view model holds before any intent is handled.
     */
    override fun createInitialState(): ViolenceReportUIState {
        return ViolenceReportUIState.initial()
    }

    /**
     * Dispatches each intent. The branches that send a report first copy new fields into
     * sendReportRequest, because sendReport reads that field directly.
     */
    override fun handleIntent(
        intent: ViolenceReportIntent
    ) {
        when (intent) {
            ViolenceReportIntent.Idle -> setState { reduce(ViolenceReportActionState.Idle) }
            is ViolenceReportIntent.LoadReasonList -> {
                // Stores the entity's id and the entityType code on the request before loading.
                // RefreshList reloads using its own entityType and leaves the request unchanged.
                sendReportRequest = sendReportRequest.copy(
                    entityId = intent.entityId,
                    entityType = intent.entityType.code
                )
                getReasonList(intent.entityType)
            }

            ViolenceReportIntent.CancelButtonClick -> setState { reduce(ViolenceReportActionState.CancelClicked) }
            is ViolenceReportIntent.RefreshList -> getReasonList(intent.entityType)
            is ViolenceReportIntent.CommentEntered -> sendReportRequest = sendReportRequest.copy(text = intent.text)
            is ViolenceReportIntent.RowSelected ->  {
                // The reason id is written to the request only in the SendReportByAPI branch. The
                // component branches leave reasonId for a later ComponentSelections or Submit
                // intent to supply.
                val selection = intent.selectedReason.id
                rows.clear()
                // Picks the next step from the reason's action. Actions not listed here are
                // ignored apart from the earlier rows.clear().
                when (intent.selectedReason.action) {
                    ViolenceReportReasonAction.ShowInputComponent -> showInputComponent(intent.selectedReason.componentUIModel)
                    ViolenceReportReasonAction.ShowButtonsAndLetUserDecide -> showButtonsComponent(intent.selectedReason.componentUIModel)
                    ViolenceReportReasonAction.SendReportByAPI -> {
                        // A null actionData is stored as an empty string, so SendReportSucceed
                        // later carries "" as reportActionData.
                        sendReportRequest = sendReportRequest.copy(
                            reasonId = selection,
                            actionData = intent.selectedReason.actionData ?: ""
                        )
                        sendReport()
                    }
                    ViolenceReportReasonAction.ShowAsWebView -> {
                        // A null or blank URL publishes nothing. Otherwise the non-null assertion
                        // is covered by this check.
                        if (!intent.selectedReason.actionData.isNullOrBlank()) {
                            showWebView(intent.selectedReason.actionData!!)
                        }
                    }
                    else -> {}
                }
            }

            is ViolenceReportIntent.ComponentSelections -> {
                // Here reasonId comes from the intent itself rather than from the selection data,
                // and only two button actions lead anywhere.
                rows.clear()
                when (intent.selectionData.action) {
                    ViolenceReportButtonAction.SendReportByAPI -> {
                        sendReportRequest = sendReportRequest.copy(
                            reasonId = intent.reasonId,
                            actionData = intent.selectionData.actionData ?: ""
                        )
                        sendReport()
                    }

                    ViolenceReportButtonAction.ShowAsWebView -> {
                        if (!intent.selectionData.actionData.isNullOrBlank()) {
                            showWebView(intent.selectionData.actionData!!)
                        }
                    }

                    else -> {}
                }

            }

            is ViolenceReportIntent.SubmitEnteredReportButtonClick -> {
                // Only reasonId is set. The comment text comes from earlier CommentEntered
                // intents, and actionData keeps whatever value a previous selection left.
                sendReportRequest = sendReportRequest.copy(
                    reasonId = intent.reasonId,
                )
                sendReport()
            }
        }

    }

    /**
     * Returns a debounce value for each intent. Because the when is used as an expression with no
     * else branch, every intent subtype must be listed, and a new subtype fails to compile until
     * it is added here. CommentEntered gets the largest value, 600, while LoadReasonList and
     * RowSelected get 10.
     */
    override fun setDebounce(intent: ViolenceReportIntent): Long {
        return when (intent) {
            ViolenceReportIntent.CancelButtonClick -> 100L
            is ViolenceReportIntent.CommentEntered -> 600L
            ViolenceReportIntent.Idle -> 300L
            is ViolenceReportIntent.LoadReasonList -> 10L
            is ViolenceReportIntent.RefreshList -> 300L
            is ViolenceReportIntent.ComponentSelections -> 100L
            is ViolenceReportIntent.SubmitEnteredReportButtonClick -> 200L
            is ViolenceReportIntent.RowSelected -> 10L
        }
    }
}
