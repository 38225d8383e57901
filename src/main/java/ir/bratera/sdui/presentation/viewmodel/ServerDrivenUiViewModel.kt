/*
 * A Hilt view model for a server-driven UI page that turns intents into screen states and offers
 * helpers for actions, dynamic events, key-value storage and pagination. A FetchComponents intent
 * runs the component use case with the current pageName and body, and maps each emitted data state
 * to a Loading, Error or Components screen state. Pagination through update uses a separate use
 * case and reports its results through a callback rather than screen state. It uses oldState and
 * pendingPageState so the same page is not requested twice. pageName and body are public mutable
 * fields read when a request starts, so callers set them before sending intents or calling update.
 */
package ir.bratera.sdui.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.app.common.base.mvi.BaseViewModel
import ir.bratera.app.sdui.presentation.intent.ServerDrivenUiIntent
import ir.bratera.sdui.data.datasource.ApiCallActionRequestBody
import ir.bratera.sdui.data.datasource.EventData
import ir.bratera.sdui.data.remote.ServerDrivenUiBody
import ir.bratera.sdui.domain.enitity.KeyValueEntity
import ir.bratera.sdui.domain.enitity.UIComponent
import ir.bratera.sdui.domain.enitity.ViewActionEntity
import ir.bratera.sdui.domain.usecase.CallDynamicEventUseCase
import ir.bratera.sdui.domain.usecase.CallServerDrivenUiActionUseCase
import ir.bratera.sdui.domain.usecase.DeleteRepoAttrsUseCase
import ir.bratera.sdui.domain.usecase.GetKeyValueInDataBaseUseCase
import ir.bratera.sdui.domain.usecase.GetServerDrivenUiComponentUseCase
import ir.bratera.sdui.domain.usecase.GetServerDrivenUiPaginationUseCase
import ir.bratera.sdui.domain.usecase.InsertKeyValueInDataBaseUseCase
import ir.bratera.sdui.domain.utils.ServerDrivenUiDataState
import ir.bratera.sdui.presentation.state.ServerDrivenUiState
import ir.bratera.sdui.presentation.ui.ActionHandler
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

@HiltViewModel
class ServerDrivenUiViewModel @Inject constructor(
    private val getServerDrivenUiComponentUseCase: GetServerDrivenUiComponentUseCase,
    private val getServerDrivenUiPaginationUseCase: GetServerDrivenUiPaginationUseCase,
    private val callServerDrivenUiActionUseCase: CallServerDrivenUiActionUseCase,
    private val getKeyValueInDataBaseUseCase: GetKeyValueInDataBaseUseCase,
    private val insertKeyValueInDataBaseUseCase: InsertKeyValueInDataBaseUseCase,
    private val deleteRepoAttrsUseCase: DeleteRepoAttrsUseCase,
    private val callDynamicEventUseCase: CallDynamicEventUseCase
) : BaseViewModel<ServerDrivenUiIntent, ServerDrivenUiState>() {
    /**
     * JSON sent with every page and pagination request; while it is null, an empty JsonObject is
     * sent instead.
     */
    var body: JsonObject? = null
    /**
     * Written by both the page fetch and the pagination flows, but read only by handleIntent to
     * decide whether a FetchComponents intent may start a new fetch.
     */
    var isRequestInProgress = false
    var pageName = ""
    var forceFetchData: Boolean = true
    /**
     * Cursor state of the last pagination page that loaded successfully; update compares each new
     * cursor against it.
     */
    var oldState : String = ""
    /**
     * Cursor state of the pagination request currently running, or null when none is running.
     */
    private var pendingPageState: String? = null

    /**
     * Resetting oldState lets the next update load a cursor state that was already loaded before;
     * the use case then deletes the stored repo attributes.
     */
    fun clearViewModel(){
        oldState = ""
        deleteRepoAttrsUseCase.deleteRepoAttrsUseCase()
    }

    override fun createInitialState(): ServerDrivenUiState = ServerDrivenUiState.Idle

    override fun handleIntent(intent: ServerDrivenUiIntent) {
        when (intent) {
            is ServerDrivenUiIntent.FetchComponents -> {
                // While a request is in progress, a FetchComponents intent is dropped unless
                // isForce is set. A forced intent starts another collection alongside the running
                // one.
                if (!isRequestInProgress || intent.isForce) fetchCollections(intent.listener)
            }
            ServerDrivenUiIntent.SleepView -> setState { ServerDrivenUiState.Sleep }
        }
    }

    private fun fetchCollections(listener: ActionHandler) {
        viewModelScope.launch {
            isRequestInProgress = true
            getServerDrivenUiComponentUseCase
                .getServerDrivenUiComponentData(
                    actionName = pageName,
                    serverDrivenUiBody = ServerDrivenUiBody(
                        body ?: JsonObject()
                    ),
                    listener
                )
                .catch {
                    // An exception from the flow ends collection; the flag is reset here so later
                    // FetchComponents intents are not blocked forever.
                    isRequestInProgress = false
                    println("SERVER DRIVEN UI XXXXXXX" + it.message)
                    setState { ServerDrivenUiState.Error(it.message) }
                }
                .collect {
                    when (it) {
                        is ServerDrivenUiDataState.Error -> {
                            setState {
                                // The flag is cleared inside the setState block, so it changes
                                // when the reducer runs, together with the Error state.
                                isRequestInProgress = false
                                println("SERVER DRIVEN UI XXXXXXX" + it.throwable.message)
                                ServerDrivenUiState.Error(it.throwable.message)
                            }
                        }
                        is ServerDrivenUiDataState.Loading -> {
                            setState {
                                isRequestInProgress = true
                                ServerDrivenUiState.Loading
                            }
                        }
                        is ServerDrivenUiDataState.Success -> {
                            // Cleared before the Components state is set, so a FetchComponents
                            // intent sent in reaction to that state is accepted.
                            isRequestInProgress = false
                            setState {
                                ServerDrivenUiState.Components(
                                    components = it.data.body,
                                    scaffoldEntity = it.data.scaffoldEntity,
                                    eventsLog = it.data.eventsLog
                                )
                            }
                        }
                    }
                }
        }
    }

    /**
     * Fire-and-forget: the returned Job is the only handle the caller gets, and the use case's
     * result is not read here.
     */
    fun addDynamicEvents(url: String, body: Any?) = viewModelScope.launch {
        callDynamicEventUseCase.callDynamicEventUseCase(url, body)
    }


    /**
     * Returns the action flow without collecting it; the caller collects it and handles each data
     * state.
     */
    suspend fun callAction(
        actionName: String,
        body: List<ApiCallActionRequestBody>
    ): Flow<ServerDrivenUiDataState<List<ViewActionEntity>>> {
        return callServerDrivenUiActionUseCase
            .callServerDrivenUIAction(actionName, body)
    }

    fun changeList(isRemove : Boolean , indexes : List<Int>?, viewName : String?){
    }

    /**
     * @receiver pass the key you want to find in db
     * @return suspend fun for calling in coroutine or in Async.
     */
    suspend fun getKeyValueInDataBase(keyData: String): KeyValueEntity {
        // Suspends until the use case returns the entity for keyData, so it must be called from a
        // coroutine.
        return getKeyValueInDataBaseUseCase.getKeyValueInDataBase(keyData)
    }

    /**
     * @receiver pass the key and the value as string to store them in the local db.
     * @return fun for calling in main thread.
     */
    fun insertKeyValueInDataBase(keyData: String, valueData: String) =
        viewModelScope.launch {
            // Runs in viewModelScope, so a pending insert is cancelled if the view model is
            // cleared first.
            insertKeyValueInDataBaseUseCase.insertKeyValueInDataBase(keyData, valueData)
        }


    fun update(
        cursor: JsonObject?,
        listener: ActionHandler,
        isLoading: (Boolean, List<UIComponent>?, JsonObject?, List<EventData>?) -> Unit
    ) =
        viewModelScope.launch {
            // A null cursor, or a missing or non-primitive "state", is treated as "".
            val state = cursor?.get("state")?.takeIf { it.isJsonPrimitive }?.asString ?: ""
            // toString on a JSON string keeps its quotes, which are stripped here. A boolean false
            // or the string "false" both give false. A missing field gives null, which is not
            // "false", so pagination is assumed.
            val hasPagination = cursor?.get("has_pagination")?.toString()?.replace("\"", "") != "false"
            // A cursor whose state equals the last loaded one, or the one still loading, is
            // skipped, which prevents asking for the same page twice. Before any page loads, a
            // cursor with no state gives "", which matches the initial oldState, so no request is
            // made.
            if (state != oldState && state != pendingPageState && hasPagination) {
                // Set before the request starts, so a repeated update with the same cursor is
                // skipped while this one is still loading.
                pendingPageState = state
                getServerDrivenUiPaginationUseCase
                    .getServerDrivenUiPaginationData(
                        actionName = pageName,
                        serverDrivenUiBody = ServerDrivenUiBody(
                            body ?: JsonObject(),
                            cursor
                        ),
                        listener
                    )
                    .onCompletion { if (pendingPageState == state) pendingPageState = null }
                    .catch {
                        // On an exception the callback is told that loading ended with no data,
                        // and oldState stays unchanged.
                        isLoading.invoke(false, null, null, null)
                        isRequestInProgress = false
                    }
                    .collect {
                        when (it) {
                            is ServerDrivenUiDataState.Success -> {
                                isRequestInProgress = false
                                // oldState changes only on success, so a cursor whose load failed
                                // can be requested again later.
                                oldState = state
                                isLoading.invoke(
                                    false,
                                    it.data.body,
                                    it.data.state,
                                    it.data.eventsLog
                                )
                            }
                            is ServerDrivenUiDataState.Loading -> {
                                // Each Loading emission tells the callback that a page is loading,
                                // with no data yet.
                                isLoading.invoke(true, null, null, null)
                                isRequestInProgress = true
                            }
                            is ServerDrivenUiDataState.Error -> {
                                isRequestInProgress = false
                                // Unlike the catch branch, an Error emission leaves the flow
                                // running; the callback only hears that loading stopped.
                                isLoading.invoke(false, null, null, null)
                            }
                        }
                    }
            }
        }
}
