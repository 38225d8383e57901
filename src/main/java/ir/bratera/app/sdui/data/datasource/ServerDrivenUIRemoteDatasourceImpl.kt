/*
 * Fetches server-driven UI data from the remote service. Each of its three calls forwards its
 * arguments unchanged to the matching service method and wraps that call in safeApiCall, which
 * returns the result as a Flow of Resource.
 */
package ir.bratera.app.sdui.data.datasource

import ir.bratera.app.sdui.data.remote.ServerDrivenUIRemoteService
import ir.bratera.app.sdui.data.remote.ServerDrivenUIRequest
import ir.bratera.app.sdui.data.remote.safeApiCall
import kotlinx.coroutines.flow.Flow
import resource.Resource

internal class ServerDrivenUIRemoteDatasourceImpl(
    private val serverDrivenUIRemoteService: ServerDrivenUIRemoteService
) : ServerDrivenUIRemoteDatasource {
    override suspend fun callServerDrivenUIAction(
        id: String,
        params: List<KeyValuePair>
    ): Flow<Resource<List<ServerDrivenUIAction>>> {
        return safeApiCall { serverDrivenUIRemoteService.callServerDrivenUIAction(id, params) }
    }

    /**
     * A null request is passed to the service as null, unchanged.
     */
    override suspend fun getServerDrivenUIPaginationData(
        id: String,
        request: ServerDrivenUIRequest?
    ): Flow<Resource<ServerDrivenUIPaginationData>> {
        // The service call is passed as a lambda, not made here, so it runs only when safeApiCall
        // invokes it.
        return safeApiCall {
            serverDrivenUIRemoteService.getServerDrivenUIPaginationData(
                id,
                request
            )
        }
    }

    override suspend fun getServerDrivenUIData(
        id: String,
        request: ServerDrivenUIRequest?
    ): Flow<Resource<ServerDrivenUIData>> {
        return safeApiCall {
            serverDrivenUIRemoteService.getServerDrivenUIData(
                id,
                request
            )
        }
    }

}
