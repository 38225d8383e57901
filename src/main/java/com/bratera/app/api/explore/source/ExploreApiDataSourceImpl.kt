/*
 * Implements ExploreApiDataSource by turning each call into a request on one of the two injected
 * explore services. V1 methods build the full URL themselves from BaseHosts.apiHost and the user
 * id and pass the service result back as is. V2 methods hand their arguments to the v2 service and
 * pass the answer through orEmptyResponse, so callers get a non-null DataWrapper whose Success
 * always holds data.
 */
package com.bratera.app.api.explore.source

import com.bratera.app.api.explore.v1.model.request.ExploreMore
import com.bratera.app.api.explore.v1.model.request.GetHomeDiscoveryRequestModel
import com.bratera.app.api.explore.v1.model.response.GetExploreComponentsResponseModel
import com.bratera.app.api.explore.v1.model.response.GetHomeDiscoveryComponentResponseModel
import com.bratera.app.api.explore.v1.service.ExploreApiV1Service
import com.bratera.app.api.explore.v2.model.DeleteHistorySearchesResponseModel
import com.bratera.app.api.explore.v2.model.GetHistorySearchesResponseModel
import com.bratera.app.api.explore.v2.service.ExploreApiV2Service
import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper
import com.bratera.app.network.BaseHosts
import javax.inject.Inject
import tabs.TabItem

/**
 * Both services come from ExploreDIModule, which also binds this class to the interface.
 */
class ExploreApiDataSourceImpl @Inject constructor(
    private val exploreApiV1Service: ExploreApiV1Service,
    private val exploreApiV2Service: ExploreApiV2Service
) : ExploreApiDataSource {

    /**
     * Tab and size are fixed in the URL string, asking for one app-splash item per call, e.g. user
     * 42 gives .../user/background/42?tab=app-splash&size=1.
     */
    override suspend fun getPromotionDataV1(userId: String): DataWrapper<GetExploreComponentsResponseModel>? {
        return exploreApiV1Service.getPromotionData(
            "${BaseHosts.apiHost}/explore/api_v1.0/user/background/$userId?tab=app-splash&size=1"
        )
    }

    /**
     * size and itemSize are non-null in the request model, whereas userId and rank may be null.
     */
    override suspend fun getHomeDiscoveryV1(
        request: GetHomeDiscoveryRequestModel
    ): DataWrapper<GetHomeDiscoveryComponentResponseModel> {
        // Same explore endpoint as the promotion call, asking for the home discovery tab; a
        // missing userId leaves the path segment empty.
        return exploreApiV1Service.getHomeDiscovery(
            url = "${BaseHosts.apiHost}/explore/api_v1.0/user/background/${request.userId.orEmpty()}",
            tab = request.tabName,
            size = request.size,
            itemSize = request.itemSize,
            rank = request.rank,
        )
    }

    /**
     * Unlike getMoreExploreComponentsV1, this call can filter by category and rank and pass a row
     * size; paging by cursor is left to that method.
     */
    override suspend fun getExploreComponentsV1(
        userId: String,
        category: String?,
        tabName: String?,
        rank: Float?,
        size: Int?,
        rowSize: Int?,
    ): DataWrapper<GetExploreComponentsResponseModel> {
        // Same explore endpoint as the promotion call; null filters are left out of the query.
        return exploreApiV1Service.getExploreComponents(
            url = "${BaseHosts.apiHost}/explore/api_v1.0/user/background/$userId",
            category = category,
            tab = tabName,
            rank = rank,
            size = size,
            rowSize = rowSize,
        )
    }

    /**
     * userId is non-null here, unlike in getHomeDiscoveryV1, so it goes into the path without
     * orEmpty.
     */
    override suspend fun getMoreExploreComponentsV1(
        userId: String,
        componentName: String?,
        exploreMore: ExploreMore,
    ): DataWrapper<GetExploreComponentsResponseModel> {
        // One component's tab, paged by the size and cursor of exploreMore.
        return exploreApiV1Service.getMoreExploreComponents(
            url = "${BaseHosts.apiHost}/explore/api_v1.0/user/background/$userId",
            tab = componentName,
            size = exploreMore.size,
            cursor = exploreMore.cursor,
        )
    }

    /**
     * For example, a Success whose history data is null reaches the caller as
     * Failure(DataError.API.EmptyResponse), so callers never see Success(null).
     */
    override suspend fun getHistorySearchesV2(userId: Long, size: Int): DataWrapper<GetHistorySearchesResponseModel> =
        exploreApiV2Service.getHistorySearches(userId, size).orEmptyResponse()

    override suspend fun deleteHistorySearchesV2(userId: Long, hashId: String?): DataWrapper<DeleteHistorySearchesResponseModel> =
        exploreApiV2Service.deleteHistorySearches(userId, hashId).orEmptyResponse()

    override suspend fun getExploreTabsV2(userId: String): DataWrapper<List<TabItem>> =
        exploreApiV2Service.getExploreTabs(userId).orEmptyResponse()

    override suspend fun getBazarGarmiV2(userId: String, tabName: String): DataWrapper<List<exploremodel.BazarGarmiPageBlock>> =
        exploreApiV2Service.getBazarGarmi(userId, tabName).orEmptyResponse()

    override suspend fun getBazarGarmiCountV2(id: Int): DataWrapper<bazargarmimodel.BazarGarmiMetaResponse> =
        exploreApiV2Service.getBazarGarmiCount(id).orEmptyResponse()

    // The v2 service may answer null or a success without data; both count as an empty response.
    private fun <T : Any> DataWrapper<T?>?.orEmptyResponse(): DataWrapper<T> = when (this) {
        is DataWrapper.Success -> data?.let { DataWrapper.Success(it) } ?: DataWrapper.Failure(DataError.API.EmptyResponse)
        is DataWrapper.Failure -> this
        null -> DataWrapper.Failure(DataError.API.EmptyResponse)
    }
}
