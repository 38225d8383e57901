/*
 * Declares what the use cases need from the data layer: server-driven page and pagination fetches,
 * action and event calls, component attributes and key-value storage. Fetch and action methods
 * return flows of a data-state wrapper. Callers collect these flows to get results instead of
 * getting one direct value.
 */
package ir.bratera.sdui.domain.repository

import androidx.compose.runtime.snapshots.SnapshotStateMap
import ir.bratera.sdui.data.datasource.ApiCallActionRequestBody
import ir.bratera.sdui.data.remote.ServerDrivenUiBody
import ir.bratera.sdui.domain.enitity.KeyValueEntity
import ir.bratera.sdui.domain.enitity.ViewActionEntity
import ir.bratera.sdui.domain.usecase.ServerDrivenUiPageEntity
import ir.bratera.sdui.domain.utils.ServerDrivenUiDataState
import ir.bratera.sdui.presentation.ui.ActionHandler
import kotlinx.coroutines.flow.Flow

interface ServerDrivenUiRepository {
    /**
     * Attributes come as a Compose snapshot map, so composables reading its entries see later
     * writes to it.
     */
    fun getUIComponentAttrs(componentName: String): Flow<SnapshotStateMap<String, String>>

    /**
     * Has no return value, so a caller gets no response data from the event call.
     */
    suspend fun callDynamicEvents(url: String, body: Any?)

    suspend fun getServerDrivenUiData(
        actionName: String,
        serverDrivenUiBody: ServerDrivenUiBody,
        listener: ActionHandler,
    ): Flow<ServerDrivenUiDataState<ServerDrivenUiPageEntity>>


    /**
     * Takes the same inputs as getServerDrivenUiData but emits PaginationViewEntity, whose fields
     * may each be null.
     */
    suspend fun getServerDrivenUiPaginationData(
        actionName: String,
        serverDrivenUiBody: ServerDrivenUiBody,
        listener: ActionHandler,
    ): Flow<ServerDrivenUiDataState<PaginationViewEntity>>

    /**
     * The body is a list, so one call can carry several request items.
     */
    suspend fun callServerDrivenUIAction(
        actionName: String,
        body: List<ApiCallActionRequestBody>
    ): Flow<ServerDrivenUiDataState<List<ViewActionEntity>>>

    suspend fun getKeyValueInDataBase(keyData: String): KeyValueEntity

    suspend fun insertKeyValueInDataBase(keyData: String, valueData: String)

    /**
     * Not a suspend function, so it runs on the caller's thread.
     */
    fun deleteRepoAttr()
}
