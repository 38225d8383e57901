/*
 * Suspend data-access contract for the discovery feature: discovery items, similar products,
 * stories, vendor stories, user feed and in-progress orders. Each call reports its result through
 * a DataWrapper, so callers read success or failure from that wrapper rather than from a thrown
 * result. Several calls share a request type or a result type, which lets one screen model be
 * filled from more than one source.
 */
package com.bratera.app.feature.discovery.domain.repository

import com.bratera.app.api.discovery.v2.model.response.GetDiscoveryResponseModel
import com.bratera.app.api.explore.v1.model.request.GetHomeDiscoveryRequestModel
import com.bratera.app.api.search.v2.model.request.GetMltProductRequestModel
import com.bratera.app.api_story.v1.model.request.GetStoriesRequestModel
import com.bratera.app.common.DataWrapper
import com.bratera.app.feature.discovery.domain.repository.model.mixdiscovery.MixedDiscoveryUiModel
import com.bratera.app.feature.discovery.domain.repository.model.order.UserInProgressOrderModel
import com.bratera.app.feature.discovery.domain.repository.model.similar.SimilarDiscoveryUiModel
import com.bratera.app.feature.discovery.domain.repository.model.story.StoryUiModel

interface DiscoveryRepository {
    suspend fun getDiscovery(count: Int): DataWrapper<GetDiscoveryResponseModel>
    suspend fun getSimilarProduct(body: GetMltProductRequestModel): DataWrapper<SimilarDiscoveryUiModel>
    suspend fun getStories(body: GetStoriesRequestModel): DataWrapper<MixedDiscoveryUiModel.Item.UserStories>
    /**
     * Callers pass the component index to continue from, and the result is the same mixed model
     * that getHomeDiscovery returns.
     */
    suspend fun getMixedDiscovery(
        nextComponentIndex: Int
    ): DataWrapper<MixedDiscoveryUiModel>
    suspend fun getHomeDiscovery(getHomeDiscoveryRequestModel: GetHomeDiscoveryRequestModel): DataWrapper<MixedDiscoveryUiModel>
    /**
     * With no arguments, oldResponse is false and activeOnly is true; implementations must keep
     * these defaults unless all callers are changed.
     */
    suspend fun getVendorStories(
        oldResponse: Boolean = false,
        activeOnly: Boolean = true
    ): DataWrapper<StoryUiModel.UserItem>
    suspend fun getUserFeed(body: GetStoriesRequestModel): DataWrapper<MixedDiscoveryUiModel.Item.UserStories>
    /**
     * The string map is passed as request parameters, and the count comes back already mapped into
     * the domain model.
     */
    suspend fun getInProgressOrderCount(params: HashMap<String, String>): DataWrapper<UserInProgressOrderModel>
}
