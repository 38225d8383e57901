/*
 * Retrofit calls for the second version of the explore endpoints: reading and deleting a user's
 * search history, loading the explore tabs, and loading the bazar garmi blocks and counts. Each
 * annotation holds an absolute URL, which Retrofit uses in place of the configured base URL.
 */
package com.bratera.app.api.explore.v2.service

import com.bratera.app.api.explore.v2.model.DeleteHistorySearchesResponseModel
import com.bratera.app.api.explore.v2.model.GetHistorySearchesResponseModel
import com.bratera.app.common.DataWrapper

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Query
import tabs.TabItem

/**
 * Every response is nullable at both the wrapper and the payload level, so callers must check
 * both. A null hashId is left out of the delete request's query.
 */
interface ExploreApiV2Service {

    /**
     * The history calls take the user id as a Long, while the tab and bazar garmi calls take it as
     * a String.
     */
    @GET("https://api.marketplace.example/explore/api_v2.0/user/history/searches")
    suspend fun getHistorySearches(
        @Query("user_id") userId: Long,
        @Query("size") size: Int
    ): DataWrapper<GetHistorySearchesResponseModel?>?

    @DELETE("https://api.marketplace.example/explore/api_v2.0/user/history/searches")
    suspend fun deleteHistorySearches(
        @Query("user_id") userId: Long,
        @Query("hash_id") hashId: String?
    ): DataWrapper<DeleteHistorySearchesResponseModel?>?

    /** The explore page's tabs for a user (declared from explore.ui.tab.ExploreTabFragment). */
    @GET("https://api.marketplace.example/explore/api_v2.0/user/tabs")
    suspend fun getExploreTabs(
        @Query("user_id") userId: String
    ): DataWrapper<List<TabItem>?>?

    companion object {
        private const val BASE_URL_V2 = "https://api.marketplace.example/explore/api_v2.0"
    }

    /** A bazar garmi page's blocks (declared from bazargarmi.ui.BazarGarmiFragment). */
    @GET("https://api.marketplace.example/explore/api_v2.0/bazargarmi")
    suspend fun getBazarGarmi(
        @Query("user_id") userId: String,
        @Query("tab_name") tabName: String
    ): DataWrapper<List<exploremodel.BazarGarmiPageBlock>?>?

    /** The live bazar garmi event's item counts (declared from bazargarmi.ui.BazarGarmiFragment). */
    @GET("https://api.marketplace.example/explore/api_v2.0/bazargarmi/count")
    suspend fun getBazarGarmiCount(@Query("id") id: Int): DataWrapper<bazargarmimodel.BazarGarmiMetaResponse?>?
}
