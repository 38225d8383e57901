/*
 * Adapts a stream of raw page states into pagination states. Loading and Error are passed on as
 * they are, and each Success becomes a PaginationViewEntity: its body holds the mapped children,
 * its state is the page cursor, and its events log comes from the page. After passing a page on,
 * it clears the repository's shared attribute map and then sends the page's dynamic log calls one
 * by one through the remote datasource.
 */
package ir.bratera.sdui.data.repository

import ir.bratera.sdui.data.datasource.ServerDrivenUIEntityRemoteEntityItem
import ir.bratera.sdui.domain.repository.PaginationViewEntity
import ir.bratera.sdui.domain.utils.ServerDrivenUiDataState
import ir.bratera.sdui.presentation.ui.ActionHandler
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

internal class PaginationStateCollector(
    private val flowCollector: FlowCollector<ServerDrivenUiDataState<PaginationViewEntity>>,
    private val repository: ServerDrivenUiRepositoryImpl,
    private val actionName : String,
    private val listener: ActionHandler
): FlowCollector<ServerDrivenUiDataState<ServerDrivenUIEntityRemoteEntityItem>> {

    override suspend fun emit(value: ServerDrivenUiDataState<ServerDrivenUIEntityRemoteEntityItem>) {
            // Only Success goes past this when. Loading, Error and any other state return early,
            // so none of them cause mapping, clearing or log calls.
            val logs = when (value) {
                is ServerDrivenUiDataState.Error -> {
                    flowCollector.emit(ServerDrivenUiDataState.Error(value.throwable))
                    return
                }
                is ServerDrivenUiDataState.Loading -> {
                    flowCollector.emit(ServerDrivenUiDataState.Loading)
                    return
                }
                is ServerDrivenUiDataState.Success -> {
                    value.data?.eventsLog
                }
                else -> return
            }

            val cursor = value.data?.configs?.cursor
            // An exhausted page is reported with has_items = false; its children are not mapped
            val hasItems = cursor?.get("has_items")?.toString()?.replace("\"", "")
            // A missing cursor or a missing has_items key leaves hasItems null, and null is not
            // "false", so the children are still mapped. Quotes are stripped so that a quoted
            // "false" and a bare false both end up as false.
            val items = if (hasItems != "false") {
                repository.mapData(
                    value.data?.children,
                    null,
                    actionName,
                    listener
                )
            } else {
                emptyList()
            }

            val mapper = PaginationViewEntity(
                body = items,
                state = cursor,
                eventsLog = logs,
            )
            flowCollector.emit(ServerDrivenUiDataState.Success(mapper))

            // This runs only after the page has been emitted downstream, so the next page starts
            // mapping with an empty attribute map.
            repository.attributeList.clear()
            if (value.data?.dynamicEventsLog.isNullOrEmpty()) return
            value.data?.dynamicEventsLog?.forEach { event ->
                try {
                    repository.serverDrivenUIRemoteDatasource.callDynamicLog(
                        url = event.url,
                        body = event.body,
                    )
                } catch (e: CancellationException) {
                    // Rethrown so that cancelling the collecting coroutine still stops the loop
                    // instead of being swallowed by the catch below.
                    throw e
                } catch (e: Exception) {
                    // A failed log call does not stop the remaining calls or the collection.
                }
            }
    }
}
