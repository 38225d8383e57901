/*
 * Declares the Retrofit POST calls of the server-driven UI backend: pages by name, actions by
 * name, and a post to a URL the caller gives.
 */
package ir.bratera.sdui.data.remote

import com.google.gson.JsonObject
import ir.bratera.sdui.data.datasource.ApiCallActionResponseEntity
import ir.bratera.sdui.data.datasource.ServerDrivenUIEntity
import ir.bratera.sdui.data.datasource.ServerDrivenUIEntityRemoteEntityItem
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url

interface ServerDrivenUIRemoteService {

    @POST
    suspend fun callDynamicLog(
        @Url url: String?,
        @Body body: Any?,
    ): Any?

    @POST("$sdui/api_v1.0/pages/{page_name}")
    suspend fun getCollectionData(
        @Path("page_name") actionName: String?,
        @Body serverDrivenUiBody: ServerDrivenUiBody,
    ): ServerDrivenUIEntity

    /**
     * Uses the same path as getCollectionData; only the type the response body is parsed into
     * differs.
     */
    @POST("$sdui/api_v1.0/pages/{page_name}")
    suspend fun getCollectionPaginationData(
        @Path("page_name") actionName: String?,
        @Body serverDrivenUiBody: ServerDrivenUiBody,
    ): ServerDrivenUIEntityRemoteEntityItem

    @POST("$sdui/api_v1.0/actions/{action_name}")
    suspend fun apiCallAction(
        @Path("action_name") actionName: String?,
        @Body body: JsonObject
    ): List<ApiCallActionResponseEntity>

    companion object {
        // The endpoint paths above use this absolute host, so those requests ignore the Retrofit
        // base URL.
        const val sdui = "https://sdui.marketplace.example"

        const val ru = "http://172.17.10.195:8000"
    }
}
