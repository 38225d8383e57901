/*
 * Declares the remote contract for loading server-driven UI pages and paginated items, sending
 * dynamic log calls, and running batched actions, all as suspend functions.
 */
package ir.bratera.sdui.data.datasource

import ir.bratera.sdui.data.remote.ServerDrivenUiBody
import ir.bratera.sdui.domain.utils.ServerDrivenUiDataState
import kotlinx.coroutines.flow.Flow

interface ServerDrivenUIRemoteDatasource {

    /**
     * The page, pagination and action calls return nullable Flows, so callers must check for null
     * before collecting.
     */
    suspend fun getServerDrivenUIData(
        actionName: String,
        serverDrivenUiBody: ServerDrivenUiBody,
    ): Flow<ServerDrivenUiDataState<ServerDrivenUIEntity>>?
    suspend fun getServerDrivenUIPaginationData(
        actionName: String,
        serverDrivenUiBody: ServerDrivenUiBody,
    ): Flow<ServerDrivenUiDataState<ServerDrivenUIEntityRemoteEntityItem>>?
    suspend fun callDynamicLog(
        url: String,
        body: Any?
    )
    /**
     * Sends a list of action requests and delivers their responses as one list.
     */
    suspend fun callServerDrivenUIAction(
        actionName: String,
        body: List<ApiCallActionRequestBody>,
    ): Flow<ServerDrivenUiDataState<List<ApiCallActionResponseEntity>>>?
}
