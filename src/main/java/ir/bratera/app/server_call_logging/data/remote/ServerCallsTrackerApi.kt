/*
 * Retrofit endpoint that POSTs an already serialized JSON string to a full URL given per call.
 */
package ir.bratera.app.server_call_logging.data.remote

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface ServerCallsTrackerApi {

    @POST()
    suspend fun logData(
        @Url url: String,
        @Body serverCallsTrackerEntity: String
    ): Response<ServerCallsResponseEntity>

}
