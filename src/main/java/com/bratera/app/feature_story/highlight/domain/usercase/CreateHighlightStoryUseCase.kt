/*
 * Turns highlight and story requests into repository calls. Create and edit map domain entities
 * into request models before sending them, and the reads map responses into domain or UI models.
 * Vendor stories come back in groups and are flattened into one list before mapping. Each method
 * rewraps the repository's DataWrapper, and failures pass the error through unchanged. Only the
 * injected repository and mapper are shared, so no call order is needed.
 */
package com.bratera.app.feature_story.highlight.domain.usercase

import com.bratera.app.api.uploadio.source.UploadioApiDataSource
import com.bratera.app.api.uploadio.v1.model.response.UploadFilesResponse
import com.bratera.app.api_story.v1.model.response.GetMyStoriesResponseModel
import com.bratera.app.api_story.v1.model.response.PostStatusResponseModel
import com.bratera.app.common.DataWrapper
import com.bratera.app.feature_story.highlight.data.mapper.CreateHighlightStoryMapper
import com.bratera.app.feature_story.highlight.data.repository.CreateHighlightStoryRepository
import com.bratera.app.feature_story.highlight.domain.entity.CreateHighlight
import com.bratera.app.feature_story.highlight.domain.entity.EditHighlight
import com.bratera.app.feature_story.highlight.domain.entity.Highlight
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel

import javax.inject.Inject

class CreateHighlightStoryUseCase @Inject constructor(
    private val repo: CreateHighlightStoryRepository,
    private val mapper: CreateHighlightStoryMapper,
) {
    /**
     * The entity is mapped before the repository call; the success payload is returned without
     * further mapping.
     */
    suspend fun createHighlight(highlight: CreateHighlight): DataWrapper<PostStatusResponseModel> {
        val createHighlightModel = mapper.mapCreateHighlight(highlight)

        return when (val response = repo.createHighlight(createHighlightModel)) {
            is DataWrapper.Success -> DataWrapper.Success(response.data)
            is DataWrapper.Failure -> DataWrapper.Failure(response.error)
        }
    }

    /**
     * highlightId is passed apart from the mapped body because only EditHighlight goes through the
     * mapper.
     */
    suspend fun editHighlight(
        highlightId: Int,
        highlight: EditHighlight,
    ): DataWrapper<PostStatusResponseModel> {
        val editHighlightModel = mapper.mapEditHighlight(highlight)

        return when (val response = repo.editHighlight(highlightId, editHighlightModel)) {
            is DataWrapper.Success -> DataWrapper.Success(response.data)
            is DataWrapper.Failure -> DataWrapper.Failure(response.error)
        }
    }

    /**
     * lastRank is forwarded as is, null included; the mapper runs only on success, so a failed
     * call never touches mapGetHighlight.
     */
    suspend fun getMyHighlightStories(lastRank: Int?): DataWrapper<ArrayList<Highlight>> {
        return when (val response = repo.getMyHighlightStories(lastRank)) {
            is DataWrapper.Success -> DataWrapper.Success(mapper.mapGetHighlight(response.data))
            is DataWrapper.Failure -> DataWrapper.Failure(response.error)
        }
    }

    /**
     * Both flags default to true and reach the repository unchanged.
     */
    suspend fun getVendorStories(
        oldResponse: Boolean = true,
        activeOnly: Boolean = true,
    ): DataWrapper<ArrayList<RealStoryUiModel.Story>> {
        return when (val response = repo.getVendorStories(oldResponse, activeOnly)) {
            is DataWrapper.Success -> {
                // Example: groups A with [s1, s2], B with a null list and C with an empty list
                // flatten to [s1, s2].
                val storiesLists = response.data.stories
                // Flatten the grouped stories; a missing list stays null for the mapper
                val stories = if (storiesLists != null) {
                    val list = ArrayList<GetMyStoriesResponseModel.Story>()
                    // A group whose stories list is null is skipped. An empty list adds nothing.
                    storiesLists.forEach { it.stories?.let { groupStories -> list.addAll(groupStories) } }
                    list
                } else {
                    null
                }
                // mapGetVendorStories receives null only when the response has no groups at all,
                // not when every group is empty.
                DataWrapper.Success(mapper.mapGetVendorStories(stories))
            }
            is DataWrapper.Failure -> DataWrapper.Failure(response.error)
        }
    }

    /**
     * The upload result is returned without mapping, keeping the repository's response type.
     */
    suspend fun uploadImages(
        entities: List<UploadioApiDataSource.Entity>,
    ): DataWrapper<UploadFilesResponse> {
        return when (val response = repo.uploadImages(entities)) {
            is DataWrapper.Success -> DataWrapper.Success(response.data)
            is DataWrapper.Failure -> DataWrapper.Failure(response.error)
        }
    }
}
