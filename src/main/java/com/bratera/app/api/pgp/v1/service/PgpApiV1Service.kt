/*
 * Retrofit suspend calls for one group and for one page of its products. Each route is appended to
 * BASE_URL, so Retrofit gets a full URL and does not use its own base URL.
 */
package com.bratera.app.api.pgp.v1.service

import com.bratera.app.api.pgp.v1.model.response.GetGroupResponseModel
import com.bratera.app.api.pgp.v1.model.response.GetGroupsResponseModel
import com.bratera.app.common.DataWrapper

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PgpApiV1Service {
    companion object {
        private const val BASE_URL = "https://pgp.market.example/v1"
    }

    @GET(BASE_URL + "/groups/{uuid}")
    suspend fun getGroup(
        @Path("uuid") uuid: String
    ): DataWrapper<GetGroupResponseModel>

    /**
     * Despite its name, this fetches the products of group uuid, one page of perPage items at a
     * time.
     */
    @GET(BASE_URL + "/groups/{uuid}/products")
    suspend fun getGroups(
        @Path("uuid") uuid: String,
        @Query("per_page") perPage: Int,
        @Query("page") page: Int
    ): DataWrapper<GetGroupsResponseModel>
}
