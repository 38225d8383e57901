/*
 * Connects UI-facing story-highlight models to HighlightStoryRepository. Each method maps its
 * input through HighlightStoryMapper where needed, makes one repository call and rewraps the
 * DataWrapper result, passing Failure errors through unchanged. The two listing methods first read
 * the "story_fixed_widget" GrowthBook feature through FeatureFlagHelper and parse its value as a
 * Boolean with the helper's Gson. That Boolean picks between the regular and fixed-widget
 * repository endpoints. Nothing is stored between calls beyond the injected collaborators, so the
 * methods have no required call order.
 */
package com.bratera.app.feature_story.highlight.domain.usercase

import com.bratera.app.api.uploadio.source.UploadioApiDataSource
import com.bratera.app.api.uploadio.v1.model.response.UploadFilesResponse
import com.bratera.app.api_story.v1.model.request.PutAddStoryToHighlightRequest
import com.bratera.app.api_story.v1.model.response.GetMyStoriesResponseModel
import com.bratera.app.api_story.v1.model.response.PostStatusResponseModel
import com.bratera.app.common.DataWrapper
import com.bratera.app.feature_story.highlight.data.mapper.HighlightStoryMapper
import com.bratera.app.feature_story.highlight.data.repository.HighlightStoryRepository
import com.bratera.app.feature_story.highlight.domain.entity.CreateHighlightUiModel
import com.bratera.app.feature_story.highlight.domain.entity.EditHighlightUiModel
import com.bratera.app.feature_story.highlight.domain.entity.SelectHighlightUiModel
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.sdk.growthbook.model.GBFeatureResult
import javax.inject.Inject

class HighlightStoryUseCase @Inject constructor(
    private val repo: HighlightStoryRepository,
    private val mapper: HighlightStoryMapper,
    private val featureFlagHelper: FeatureFlagHelper
) {
    suspend fun addStoryToHighlight(
        highlightId: Long,
        requestBody: PutAddStoryToHighlightRequest
    ): DataWrapper<Boolean>{
        // On success only the status flag is kept, and a null status becomes false, so callers
        // cannot tell an explicit false from a missing field; request errors still arrive as
        // Failure.
        return when (val resp = repo.addStoryToHighlight(highlightId, requestBody)) {
            is DataWrapper.Success -> DataWrapper.Success(resp.data.status ?: false)
            is DataWrapper.Failure -> DataWrapper.Failure(resp.error)
        }
    }


    suspend fun createHighlight(
        model: CreateHighlightUiModel
    ): DataWrapper<PostStatusResponseModel>{
        // The UI model becomes the request body before the call, and on success the response model
        // is returned as is, without further mapping.
        val request = mapper.mapCreateHighlight(model)
        return when (val resp = repo.createHighlight(request)) {
            is DataWrapper.Success -> DataWrapper.Success(resp.data)
            is DataWrapper.Failure -> DataWrapper.Failure(resp.error)
        }
    }

    suspend fun editHighlight(
        highlightId: Long,
        model: EditHighlightUiModel
    ): DataWrapper<PostStatusResponseModel>{
        // The highlight id goes to the repository next to the mapped body rather than through the
        // mapper.
        val request = mapper.mapEditHighlight(model)
        return when (val resp = repo.editHighlight(highlightId, request)) {
            is DataWrapper.Success -> DataWrapper.Success(resp.data)
            is DataWrapper.Failure -> DataWrapper.Failure(resp.error)
        }
    }

    suspend fun getMyHighlightStories(
        lastRank: Int?
    ): DataWrapper<ArrayList<SelectHighlightUiModel>>{
        // The feature is looked up on every call, so a changed flag value applies from the next
        // listing request.
        val feature: GBFeatureResult? = featureFlagHelper.growthBookSDK.getFeature("story_fixed_widget")
        var isOldWidget: Boolean? = null
        // The value is turned into a string and parsed, so a value of true becomes "true" and then
        // true. If the feature or its value is null, or parsing throws JsonSyntaxException,
        // isOldWidget stays null and the fixed-widget endpoint is used.
        if (feature != null && feature.value != null) {
            try {
                isOldWidget = featureFlagHelper.gson.fromJson(
                    feature.value.toString(),
                    object : TypeToken<Boolean>() {}.type
                )
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }
        }

        // Only an explicit false selects the non-fixed-widget endpoint
        val resp =
            if (isOldWidget != null && !isOldWidget) repo.getMyHighlightStories(lastRank = lastRank) else repo.getMyHighlightStoriesFixedWidget(
                lastRank = lastRank
            )

        // Both endpoints' results go through the same mapGetHighlight call.
        return when (resp) {
            is DataWrapper.Success -> DataWrapper.Success(
                mapper.mapGetHighlight(
                    resp.data
                )
            )
            is DataWrapper.Failure -> DataWrapper.Failure(resp.error)
        }
    }

    /**
     * By default it asks for the old response shape and active stories only. Both flags are
     * forwarded unchanged to whichever endpoint the feature flag selects.
     */
    suspend fun getVendorStories(
        oldResponse: Boolean = true,
        activeOnly: Boolean = true
    ): DataWrapper<ArrayList<RealStoryUiModel.Story>>{
        val feature: GBFeatureResult? = featureFlagHelper.growthBookSDK.getFeature("story_fixed_widget")
        var isOldWidget: Boolean? = null
        if (feature != null && feature.value != null) {
            try {
                isOldWidget = featureFlagHelper.gson.fromJson(
                    feature.value.toString(),
                    object : TypeToken<Boolean>() {}.type
                )
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }
        }

        // Only an explicit false selects the non-fixed-widget endpoint
        val resp =
            if (isOldWidget != null && !isOldWidget) repo.getVendorStories(
                oldResponse,
                activeOnly
            ) else repo.getVendorStoriesFixedWidget(oldResponse, activeOnly)

        return when (resp) {
            is DataWrapper.Success -> DataWrapper.Success(
                mapper.mapGetVendorStories(resp.data.stories?.let { stories ->
                    ArrayList<GetMyStoriesResponseModel.Story>().apply {
                        stories.forEach {
                            it.stories?.let { groupStories -> addAll(groupStories) }
                        }
                    }
                })
            )
            is DataWrapper.Failure -> DataWrapper.Failure(resp.error)
        }
    }

    suspend fun uploadImages(
        entities: List<UploadioApiDataSource.Entity>
    ): DataWrapper<UploadFilesResponse>{
        // Upload results pass through without mapping or any feature-flag lookup.
        return when(val resp = repo.uploadImages(entities)){
            is DataWrapper.Success -> DataWrapper.Success(resp.data)
            is DataWrapper.Failure -> return DataWrapper.Failure(resp.error)
        }
    }

}
