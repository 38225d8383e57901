/*
 * Retrofit GET calls for the first version of the explore endpoints. Each method takes its full
 * request URL from the caller through @Url instead of a fixed path, and sends its other arguments
 * as query parameters.
 */
package com.bratera.app.api.explore.v1.service

import com.bratera.app.api.explore.v1.model.response.GetExploreComponentsResponseModel
import com.bratera.app.api.explore.v1.model.response.GetHomeDiscoveryComponentResponseModel
import com.bratera.app.common.DataWrapper

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface ExploreApiV1Service {

    /**
     * This is the only call here whose wrapper itself may be null, so callers must check it before
     * unwrapping.
     */
    @GET
    suspend fun getPromotionData(@Url url: String): DataWrapper<GetExploreComponentsResponseModel>?

    @GET
    suspend fun getHomeDiscovery(
        @Url url: String,
        @Query("tab") tab: String,
        @Query("size") size: Int,
        @Query("item_size") itemSize: Int,
        @Query("rank") rank: Float?,
    ): DataWrapper<GetHomeDiscoveryComponentResponseModel>

    @GET
    suspend fun getExploreComponents(
        @Url url: String,
        @Query("category") category: String?,
        @Query("tab") tab: String?,
        @Query("rank") rank: Float?,
        @Query("size") size: Int?,
        @Query("row_size") rowSize: Int?,
    ): DataWrapper<GetExploreComponentsResponseModel>

    /**
     * Pages through further components with a cursor string; Retrofit leaves any null query
     * argument out of the URL.
     */
    @GET
    suspend fun getMoreExploreComponents(
        @Url url: String,
        @Query("tab") tab: String?,
        @Query("size") size: Int?,
        @Query("cursor") cursor: String?,
    ): DataWrapper<GetExploreComponentsResponseModel>
}
