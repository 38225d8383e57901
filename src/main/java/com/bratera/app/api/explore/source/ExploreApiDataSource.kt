/*
 * Declares the explore data operations the app calls: the V1 methods fetch splash promotion, home
 * discovery and explore component pages, while the V2 methods read and delete search history and
 * load explore tabs and BazarGarmi blocks and counts.
 */
package com.bratera.app.api.explore.source

import com.bratera.app.api.explore.v1.model.request.ExploreMore
import com.bratera.app.api.explore.v1.model.request.GetHomeDiscoveryRequestModel
import com.bratera.app.api.explore.v1.model.response.GetExploreComponentsResponseModel
import com.bratera.app.api.explore.v1.model.response.GetHomeDiscoveryComponentResponseModel
import com.bratera.app.api.explore.v2.model.DeleteHistorySearchesResponseModel
import com.bratera.app.api.explore.v2.model.GetHistorySearchesResponseModel
import com.bratera.app.common.DataSource
import com.bratera.app.common.DataWrapper
import tabs.TabItem

interface ExploreApiDataSource : DataSource {
    /**
     * The only method whose result may be null; in the implementation every V2 method turns a null
     * or data-less answer into a Failure instead.
     */
    suspend fun getPromotionDataV1(userId: String): DataWrapper<GetExploreComponentsResponseModel>?

    suspend fun getHomeDiscoveryV1(
        request: GetHomeDiscoveryRequestModel
    ): DataWrapper<GetHomeDiscoveryComponentResponseModel>

    suspend fun getExploreComponentsV1(
        userId: String,
        category: String?,
        tabName: String?,
        rank: Float?,
        size: Int?,
        rowSize: Int?,
    ): DataWrapper<GetExploreComponentsResponseModel>

    /**
     * Paging is driven by exploreMore, whose size and cursor may both be null.
     */
    suspend fun getMoreExploreComponentsV1(
        userId: String,
        componentName: String?,
        exploreMore: ExploreMore,
    ): DataWrapper<GetExploreComponentsResponseModel>

    suspend fun getHistorySearchesV2(userId: Long, size: Int): DataWrapper<GetHistorySearchesResponseModel>

    suspend fun deleteHistorySearchesV2(userId: Long, hashId: String?): DataWrapper<DeleteHistorySearchesResponseModel>

    suspend fun getExploreTabsV2(userId: String): DataWrapper<List<TabItem>>

    suspend fun getBazarGarmiV2(userId: String, tabName: String): DataWrapper<List<exploremodel.BazarGarmiPageBlock>>

    /**
     * Keyed by an Int id rather than the user id the other methods take.
     */
    suspend fun getBazarGarmiCountV2(id: Int): DataWrapper<bazargarmimodel.BazarGarmiMetaResponse>
}
