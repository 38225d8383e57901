/*
 * Turns a stream of raw page states into page-entity states for the UI and, on success, reports
 * the page's dynamic log events. Error and Loading are re-emitted downstream unchanged. On
 * Success, the repository maps the body using the action name and listener. The result is wrapped
 * with the scaffold and events log, emitted, and then the repository's attributeList is cleared.
 * The clear runs only after the downstream emit has returned. The log calls run after that, inside
 * this same emit.
 */
package ir.bratera.sdui.data.repository

import ir.bratera.sdui.data.datasource.ServerDrivenUIEntity
import ir.bratera.sdui.domain.usecase.ServerDrivenUiPageEntity
import ir.bratera.sdui.domain.utils.ServerDrivenUiDataState
import ir.bratera.sdui.presentation.ui.ActionHandler
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

/**
 * The emitter reads and clears state on the shared repository instance, so it relies on mapData
 * having filled attributeList for this page only.
 */
internal class ServerDrivenUiEmitter(
    private val flow: FlowCollector<ServerDrivenUiDataState<ServerDrivenUiPageEntity>>,
    private val repository: ServerDrivenUiRepositoryImpl,
    private val actionName: String,
    private val listener: ActionHandler
) : FlowCollector<ServerDrivenUiDataState<ServerDrivenUIEntity>> {
    override suspend fun emit(value: ServerDrivenUiDataState<ServerDrivenUIEntity>) {
        when (value) {
            is ServerDrivenUiDataState.Error -> {
                flow.emit(ServerDrivenUiDataState.Error(value.throwable))
            }

            is ServerDrivenUiDataState.Loading -> {
                flow.emit(ServerDrivenUiDataState.Loading)
            }

            is ServerDrivenUiDataState.Success -> {
                println("SERVER D U I Process START")
                // When data is null, a null body is passed on, and the second argument is always
                // null here.
                val map = repository.mapData(
                    value.data?.body,
                    null,
                    actionName = actionName,
                    listener = listener
                )
                ServerDrivenUiPageEntity(
                    emptyList(),
                    body = map,
                    emptyList(),
                    scaffoldEntity = value.data?.pageAttribute?.mapToScaffoldEntity(),
                    eventsLog = value.data?.eventsLog
                ).apply {
                    flow.emit(ServerDrivenUiDataState.Success(this))
                }
                repository.attributeList.clear()
                // Report each dynamic log event to the server once the page has been emitted
                value.data?.dynamicEventsLog?.forEach { dynamicLogEntity ->
                    try {
                        // The log calls run one after another inside emit, so the upstream
                        // producer stays suspended until all of them finish.
                        repository.serverDrivenUIRemoteDatasource.callDynamicLog(dynamicLogEntity.url, dynamicLogEntity.body)
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown so that a cancelled coroutine still stops here
                        // instead of being swallowed by the general Exception catch below.
                        throw e
                    } catch (e: Exception) {
                        // A failed log call does not stop the remaining calls or the collection.
                    }
                }
            }
        }
    }

}
