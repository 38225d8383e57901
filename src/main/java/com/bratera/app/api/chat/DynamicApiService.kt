package com.bratera.app.api.chat

import com.bratera.app.common.DataWrapper
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Calls whose method and full URL come from a chat message (reply markup actions); only the
 * outcome is kept, not the answer body.
 */
interface DynamicApiService {
    @GET
    suspend fun dynamicGet(
        @Url url: String,
        @QueryMap params: Map<String, String>
    ): DataWrapper<Unit>

    @POST
    suspend fun dynamicPost(
        @Url url: String,
        @Body body: RequestBody
    ): DataWrapper<Unit>

    @PUT
    suspend fun dynamicPut(
        @Url url: String,
        @Body body: RequestBody
    ): DataWrapper<Unit>

    @DELETE
    suspend fun dynamicDelete(
        @Url url: String
    ): DataWrapper<Unit>
}
