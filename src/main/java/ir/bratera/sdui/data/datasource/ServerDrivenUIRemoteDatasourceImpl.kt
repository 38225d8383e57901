/*
 * Implements the remote datasource by passing each request to the injected
 * ServerDrivenUIRemoteService. Three of the four calls run inside safeApiCall and return its Flow
 * of data states. The log call waits on the service directly and returns nothing.
 */
package ir.bratera.sdui.data.datasource

import com.google.gson.JsonObject
import ir.bratera.sdui.data.remote.ServerDrivenUIRemoteService
import ir.bratera.sdui.data.remote.ServerDrivenUiBody
import ir.bratera.sdui.data.remote.safeApiCall
import ir.bratera.sdui.domain.utils.ServerDrivenUiDataState
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

internal class ServerDrivenUIRemoteDatasourceImpl @Inject constructor(
  private val serverDrivenUIRemoteService: ServerDrivenUIRemoteService,
) : ServerDrivenUIRemoteDatasource {
  override suspend fun getServerDrivenUIData(
    actionName: String,
    serverDrivenUiBody: ServerDrivenUiBody,
  ): Flow<ServerDrivenUiDataState<ServerDrivenUIEntity>> {
    return safeApiCall {
      serverDrivenUIRemoteService.getCollectionData(
        actionName = actionName,
        serverDrivenUiBody = serverDrivenUiBody,
      )
    }
  }

  override suspend fun callDynamicLog(
    url: String,
    body: Any?,
  ) {
    // This call is not wrapped in safeApiCall, so any exception from the service reaches the
    // caller.
    serverDrivenUIRemoteService.callDynamicLog(url = url, body = body)
  }

  override suspend fun callServerDrivenUIAction(
    actionName: String,
    body: List<ApiCallActionRequestBody>,
  ): Flow<ServerDrivenUiDataState<List<ApiCallActionResponseEntity>>> {
    return safeApiCall {
      // Flattens the key-value list into one JSON object. An empty list gives {}, and a repeated
      // key keeps only its last value, so [a=1, a=2] sends a=2.
      val jsonBody =
        JsonObject().apply {
          body.forEach { addProperty(it.key, it.value) }
        }
      serverDrivenUIRemoteService.apiCallAction(
        actionName = actionName,
        body = jsonBody,
      )
    }
  }

  override suspend fun getServerDrivenUIPaginationData(
    actionName: String,
    serverDrivenUiBody: ServerDrivenUiBody,
  ): Flow<ServerDrivenUiDataState<ServerDrivenUIEntityRemoteEntityItem>> {
    return safeApiCall {
      serverDrivenUIRemoteService.getCollectionPaginationData(
        actionName = actionName,
        serverDrivenUiBody = serverDrivenUiBody,
      )
    }
  }
}
