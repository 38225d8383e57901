/*
 * Keeps a screen's server-driven UI component tree and exposes it as state. A Load intent runs
 * fetchCollections, which clears the list and fills it from the component use case. It then
 * publishes Success with each attribute map the data source emits. update adds later pages into
 * the Section or Block whose id matches the response's atom_id. The isLoading flag is shared by
 * both paths, and currentState keeps the same pagination state from being applied twice. The
 * action and key-value calls only pass through to their use cases.
 */
package ir.bratera.app.sdui.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import resource.Resource
import ir.bratera.app.common.base.mvi.BaseViewModel
import ir.bratera.app.sdui.data.datasource.KeyValuePair
import ir.bratera.app.sdui.data.remote.ServerDrivenUiRequest
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import model.ActionEntity
import model.KeyValueEntity
import model.UiComponent
import usecase.BaseDataSource
import usecase.CallServerDrivenUiActionUseCase
import usecase.GetKeyValueInDataBaseUseCase
import usecase.GetServerDrivenUiComponentUseCase
import usecase.GetServerDrivenUiPaginationUseCase
import usecase.InsertKeyValueInDataBaseUseCase
import intent.ServerDrivenUiIntent
import state.ServerDrivenUiState

class ServerDrivenUiViewModel(
    private val getServerDrivenUiComponentUseCase: GetServerDrivenUiComponentUseCase,
    private val getServerDrivenUiPaginationUseCase: GetServerDrivenUiPaginationUseCase,
    private val callServerDrivenUiActionUseCase: CallServerDrivenUiActionUseCase,
    private val getKeyValueInDataBaseUseCase: GetKeyValueInDataBaseUseCase,
    private val insertKeyValueInDataBaseUseCase: InsertKeyValueInDataBaseUseCase,
    private val getUIComponentAttrsUseCase: BaseDataSource,
    ) :
    BaseViewModel<ServerDrivenUiIntent, ServerDrivenUiState>() {
    /**
     * Set true on Loading and false on success or error by both fetchCollections and update; while
     * true, a Load intent is ignored.
     */
    var isLoading = false
    /**
     * Sent as the screen key in the component, pagination and attribute requests; assign it before
     * Load to target another screen.
     */
    var screenName: String = "related_product"
    /**
     * The same object is sent with the initial request and with every pagination request.
     */
    var requestParams: JsonObject = JsonObject()
    /**
     * Success state holds this list by reference, so update and removeItems change children of
     * components already published.
     */
    val components = ArrayList<UiComponent>()
    /**
     * Removes children in the order given, so each removal shifts later positions: indexes [1, 2]
     * on [a, b, c, d] removes b, then d, leaving [a, c]. Nothing changes when remove is false or
     * indexes is null.
     */
    fun removeItems(remove: Boolean,indexes: List<Int>?,  componentId:String) {
        components.forEach {
            if (it is UiComponent.Section){
                if(it.id == componentId){
                    if (remove) {
                        indexes?.forEach { i ->
                            it.children?.removeAt(i)
                        }
                    }
                }

            }else  if (it is UiComponent.Block){
                if(it.id == componentId){
                    if (remove) {
                        indexes?.forEach { i ->
                            it.children?.removeAt(i)

                        }
                    }
                }
            }
        }
    }
    /**
     * Last pagination state that matched a component; reset clears it to "".
     */
    var currentState: String = ""
    /**
     * Leaves the published state untouched; the Reset intent sets Idle but does not clear
     * components.
     */
    fun reset() {
        components.clear()
        currentState = ""

    }

    override fun handleIntent(intent: ServerDrivenUiIntent) {
        when (intent) {
            ServerDrivenUiIntent.Load -> if (!isLoading) fetchCollections()
            ServerDrivenUiIntent.Reset -> setState { ServerDrivenUiState.Idle }
        }
    }

    override fun createInitialState(): ServerDrivenUiState = ServerDrivenUiState.Initial

    // Loads the next page for the component whose atom id comes back in the response attributes
    fun update(
        viewName: String,
        pagination: JsonObject?,
        isLoading: (isLoading: Boolean) -> Unit,
    ): Job =
        viewModelScope.launch {
            // A null pagination object or missing "state" key gives "".
            val state = pagination?.get("state")?.asString ?: ""
            // The element is stringified and stripped of quotes, so both a JSON boolean false and
            // the string "false" stop paging. A missing key or null pagination counts as more
            // pages.
            val hasMorePage = pagination?.get("has_pagination")?.toString()?.replace("\"", "") != "false"
            when {
                // With currentState still "" and no state in pagination, the call returns here
                // without a request.
                state == currentState -> return@launch
                !hasMorePage -> return@launch
            }

            // The request is the shared requestParams plus the pagination object passed in.
            getServerDrivenUiPaginationUseCase.execute(
                screenName,
                ServerDrivenUiRequest(requestParams, paginationParams = pagination)
            )
                .catch {
                    // Both the caller's callback and the shared flag are reset; the lambda
                    // parameter shadows the property, hence the qualified name.
                    isLoading(false)
                    this@ServerDrivenUiViewModel.isLoading = false
                }
                .collect { source ->
                    when (source) {
                        is Resource.Success -> {
                            val data = source.data
                            // Quotes are stripped so a JSON string id compares equal to component
                            // ids; a missing id gives "" and matches only an empty id.
                            val atomId = data.attributes?.get("atom_id")?.toString()?.replace("\"", "") ?: ""

                            // Searches top-level Sections, Blocks directly inside Sections, and
                            // top-level Blocks. A match gets its attributes replaced and the new
                            // components appended. currentState changes only on a match.
                            components.forEach {
                                if (it is UiComponent.Section) {
                                    if (it.id == atomId) {
                                        currentState = state
                                        it.attributes = data.attributes
                                        data.components?.forEach { it1 -> it.children?.add(it1) }
                                    } else {
                                        it.children?.forEach { itt ->
                                            if (itt is UiComponent.Block && itt.id == atomId) {
                                                currentState = state
                                                itt.attributes = data.attributes
                                                data.components?.forEach { it1 -> itt.children?.add(it1) }

                                            }
                                        }
                                    }

                                } else if (it is UiComponent.Block) {
                                    if (it.id == atomId) {
                                        currentState = state
                                        it.attributes = data.attributes
                                        data.components?.forEach { it1 -> it.children?.add(it1) }
                                    }
                                }
                            }

                            this@ServerDrivenUiViewModel.isLoading = false
                            isLoading(false)
                        }

                        is Resource.Loading -> {
                            isLoading(true)
                            this@ServerDrivenUiViewModel.isLoading = true
                        }

                        is Resource.Error -> {
                            this@ServerDrivenUiViewModel.isLoading = false
                            isLoading(false)
                        }
                    }

                }

        }

    fun fetchCollections() {
        viewModelScope.launch {
            // The list is emptied before the request, so a failed load leaves no components.
            components.clear()
            isLoading = true
            getServerDrivenUiComponentUseCase.execute(
                screenName, ServerDrivenUiRequest(requestParams)).catch { it ->
                isLoading = false
                println("SERVER DRIVEN UI XXXXXXX${it.message}")
                setState { ServerDrivenUiState.Error(it.message) }
            }.collect { source ->
                    when (source) {
                        is Resource.Error -> {
                            // isLoading is reset inside the reducer, so it changes only when
                            // setState runs it.
                            setState {
                                isLoading = false
                                println("SERVER DRIVEN UI XXXXXXX${source.exception.message}")
                                ServerDrivenUiState.Error(source.exception.message)
                            }
                        }

                        is Resource.Loading -> {
                            setState {
                                isLoading = true
                                ServerDrivenUiState.Loading
                            }
                        }

                        is Resource.Success -> {
                            isLoading = false
                            println("SERVER DRIVEN UI XXXXXXX${source.data.components.size}")
                            // Null entries from the response are dropped.
                            components.addAll(source.data.components.filterNotNull())
                            // Each emitted attribute map publishes the loaded components again
                            getUIComponentAttrsUseCase.execute(screenName)
                                .collect { response ->
                                    setState {
                                        // collect suspends until the attribute flow completes, so
                                        // the outer flow waits here. Every emission reuses the
                                        // initial response's pagination.
                                        ServerDrivenUiState.Success(
                                            components,
                                            attrs = response,
                                            pagination = source.data.pagination
                                        )
                                    }
                                }
                        }
                    }

                }

        }

    }



     /**
      * Returns the use case flow as is; no view state or loading flag changes.
      */
     suspend fun callAction(actionName:String , body: List<KeyValuePair>):Flow<Resource<List<ActionEntity>>>{
        return callServerDrivenUiActionUseCase.execute(actionName,body)
    }

    /**
     * Suspends the caller directly, outside viewModelScope.
     */
    suspend fun getKeyValue(keyData: String): KeyValueEntity {
        return getKeyValueInDataBaseUseCase.execute(keyData)
    }

    /**
     * Runs in viewModelScope; the returned Job lets a caller wait for the insert.
     */
    fun insertKeyValueInDataBase(keyData: String,valueData: String)= viewModelScope.launch {
        insertKeyValueInDataBaseUseCase.execute(keyData,valueData)
    }



}
