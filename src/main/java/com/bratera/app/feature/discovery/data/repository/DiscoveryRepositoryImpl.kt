/*
 * Turns calls from several remote data sources (discovery, explore, story, order processing and
 * search) into the discovery feature's results. Each method makes one data-source call, passes a
 * failure through with its error unchanged and runs a successful payload through one of the
 * mappers. getMixedDiscovery and getVendorStories first read the story_fixed_widget flag through
 * getFeatureFlagWithKey to pick an endpoint version. The class keeps no mutable state, so the flag
 * is read again on every call and a changed value applies to the next request.
 */
package com.bratera.app.feature.discovery.data.repository

import com.bratera.app.api.discovery.source.DiscoveryApiDataSource
import com.bratera.app.api.explore.source.ExploreApiDataSource
import com.bratera.app.api.explore.v1.model.request.GetHomeDiscoveryRequestModel
import com.bratera.app.api.discovery.v2.model.response.GetDiscoveryResponseModel
import com.bratera.app.api.orderprocessing.source.OrderProcessingApiDataSource
import com.bratera.app.api.search.source.SearchApiDataSource
import com.bratera.app.api.search.v2.model.request.GetMltProductRequestModel
import com.bratera.app.api_story.source.StoryApiDatasource
import com.bratera.app.api_story.v1.model.request.GetStoriesRequestModel
import com.bratera.app.common.DataWrapper
import com.bratera.app.feature.discovery.domain.repository.DiscoveryRepository
import com.bratera.app.feature.discovery.domain.repository.mapper.DiscoveryMapper
import com.bratera.app.feature.discovery.domain.repository.mapper.OrderMapper
import com.bratera.app.feature.discovery.domain.repository.mapper.StoryMapper
import com.bratera.app.feature.discovery.domain.repository.model.mixdiscovery.MixedDiscoveryUiModel
import com.bratera.app.feature.discovery.domain.repository.model.order.UserInProgressOrderModel
import com.bratera.app.feature.discovery.domain.repository.model.similar.SimilarDiscoveryUiModel
import com.bratera.app.feature.discovery.domain.repository.model.story.StoryUiModel
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

/**
 * All collaborators are constructor-injected and held as read-only fields.
 */
class DiscoveryRepositoryImpl @Inject constructor(
    private val discoveryApiDataSource: DiscoveryApiDataSource,
    private val exploreApiDataSource: ExploreApiDataSource,
    private val storyApiDatasource: StoryApiDatasource,
    private val processingApiDataSource: OrderProcessingApiDataSource,
    private val storyMapper: StoryMapper,
    private val discoveryMapper: DiscoveryMapper,
    private val orderMapper: OrderMapper,
    private val featureFlagHelper: FeatureFlagHelper,
    private val searchApiDataSource: SearchApiDataSource
) : DiscoveryRepository {

    /**
     * The only method that returns the data source's wrapper as it comes, with no mapper applied.
     */
    override suspend fun getDiscovery(count: Int): DataWrapper<GetDiscoveryResponseModel> =
        discoveryApiDataSource.getDiscoveryV2(count)

    /** Products like the given one, from the search's more-like-this call; no answer counts as none. */
    override suspend fun getSimilarProduct(body: GetMltProductRequestModel): DataWrapper<SimilarDiscoveryUiModel> =
        when (val response = searchApiDataSource.getMltProductV2(body)) {
            is DataWrapper.Failure -> DataWrapper.Failure(response.error)
            is DataWrapper.Success -> DataWrapper.Success(discoveryMapper.toSimilarDiscoveryUiModel(response.data))
            // A null reply becomes a success wrapping a default-constructed model, so callers
            // cannot tell it apart from an empty result.
            null -> DataWrapper.Success(SimilarDiscoveryUiModel())
        }

    /**
     * Uses the same toMixedDiscoveryUiModel mapper as getMixedDiscovery, so home and mixed
     * discovery yield the same model shape.
     */
    override suspend fun getHomeDiscovery(getHomeDiscoveryRequestModel: GetHomeDiscoveryRequestModel): DataWrapper<com.bratera.app.feature.discovery.domain.repository.model.mixdiscovery.MixedDiscoveryUiModel> {
        return when (
            val response = exploreApiDataSource.getHomeDiscoveryV1(getHomeDiscoveryRequestModel)
        ) {
            is DataWrapper.Failure -> DataWrapper.Failure(response.error)
            is DataWrapper.Success -> DataWrapper.Success(
                discoveryMapper.toMixedDiscoveryUiModel(
                    response.data
                )
            )
        }
    }

    /**
     * The params map goes to the order-processing call as given; its keys are not read or checked
     * here.
     */
    override suspend fun getInProgressOrderCount(params: HashMap<String, String>): DataWrapper<UserInProgressOrderModel> {
        return when (val response = processingApiDataSource.getInProgressOrderCountV1(params)) {
            is DataWrapper.Failure -> DataWrapper.Failure(response.error)
            is DataWrapper.Success -> DataWrapper.Success(
                orderMapper.mapTo(response.data)
            )
        }
    }

    override suspend fun getMixedDiscovery(nextComponentIndex: Int): DataWrapper<MixedDiscoveryUiModel> {

     // A null flag and a true flag lead to the same endpoint, so the type stays nullable only to
     // separate an explicit false.
     val enabledFixedStoryWidget : Boolean? = getFeatureFlagWithKey(STORY_FIXED_WIDGET)

        // Only an explicitly disabled flag falls back to V2; a missing flag uses V3
        val response =
            if (enabledFixedStoryWidget == false){
                discoveryApiDataSource.getMixedDiscoveryV2(nextComponentIndex)
            } else {
                discoveryApiDataSource.getMixedDiscoveryV3(nextComponentIndex)
            }
        // Both endpoint versions feed the same mapper. For example, a flag of false with
        // nextComponentIndex 3 requests V2 at index 3, while true or null requests V3 at index 3.
        return when (response) {
            is DataWrapper.Failure -> DataWrapper.Failure(response.error)
            is DataWrapper.Success -> DataWrapper.Success(
                discoveryMapper.toMixedDiscoveryUiModel(
                    response.data
                )
            )
        }
    }

    /**
     * Calls the V2 user feed and maps it with homeStoryMapper, while getUserFeed calls V3 with
     * userFeedMapper; both wrap the result in UserStories.
     */
    override suspend fun getStories(body: GetStoriesRequestModel): DataWrapper<MixedDiscoveryUiModel.Item.UserStories> {
        return when (val response = storyApiDatasource.getUserFeedV2(body)) {
            is DataWrapper.Failure -> DataWrapper.Failure(response.error)
            is DataWrapper.Success -> DataWrapper.Success(
                MixedDiscoveryUiModel.Item.UserStories(
                    storyUiModel = storyMapper.homeStoryMapper(
                        response.data
                    )
                )
            )
        }
    }

    /**
     * Same request type as getStories, but a different endpoint version and mapper.
     */
    override suspend fun getUserFeed(body: GetStoriesRequestModel): DataWrapper<MixedDiscoveryUiModel.Item.UserStories> {
        return when (val response = storyApiDatasource.getUserFeedV3(body)) {
            is DataWrapper.Failure -> DataWrapper.Failure(response.error)
            is DataWrapper.Success -> DataWrapper.Success(
                MixedDiscoveryUiModel.Item.UserStories(
                    storyUiModel = storyMapper.userFeedMapper(
                        response.data
                    )
                )
            )
        }
    }

    /**
     * oldResponse and activeOnly go unchanged to whichever story endpoint the flag selects.
     */
    override suspend fun getVendorStories(
        oldResponse: Boolean,
        activeOnly: Boolean
    ): DataWrapper<StoryUiModel.UserItem> {

        val enabledFixedStoryWidget : Boolean? = getFeatureFlagWithKey(STORY_FIXED_WIDGET)
        // Only an explicitly disabled flag falls back to V1; a missing flag uses V3
        val response =
            if (enabledFixedStoryWidget == false) {
                storyApiDatasource.getMyStoriesV1(oldResponse, activeOnly)
            } else {
                storyApiDatasource.getMyStoriesV3(oldResponse, activeOnly)
            }

        return when (response) {
            is DataWrapper.Failure -> DataWrapper.Failure(response.error)
            is DataWrapper.Success -> DataWrapper.Success(
                storyMapper.vendorStoryMapper(response.data.stories, response.data.isBlocked ?: false)
            )
        }
    }


    //region private methods

    // Reads a boolean GrowthBook flag; null when the flag is missing or cannot be parsed
    private fun getFeatureFlagWithKey(featureNameKey: String): Boolean? {
        // A missing feature and a feature with a null value both end in the null branch.
        val featureValue = featureFlagHelper.growthBookSDK.getFeature(featureNameKey)?.value
        return if (featureValue != null) {
            // The raw value is turned into text and then parsed as JSON, so a stored true becomes
            // the string "true" and then the Boolean true.
            val jsonFeature = featureValue.toString()
            try {
                // The anonymous TypeToken subclass carries the Boolean type to Gson at runtime.
                val flagType = object : TypeToken<Boolean>() {}.type
                featureFlagHelper.gson.fromJson<Any?>(jsonFeature, flagType) as Boolean?
            } catch (e: JsonSyntaxException) {
                // Only JsonSyntaxException is caught here. After logging, the method returns null,
                // which sends both callers to their V3 endpoint.
                e.printStackTrace()
                null
            }
        } else {
            null
        }
    }

    //endregion

    companion object {
        /**
         * Both flag reads use this key, so the discovery and vendor-story endpoints always switch
         * versions together.
         */
        private const val STORY_FIXED_WIDGET = "story_fixed_widget"
    }
}
