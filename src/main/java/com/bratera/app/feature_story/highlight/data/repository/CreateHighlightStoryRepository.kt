/*
 * Repository for creating and editing story highlights. Each method forwards to one data source
 * and returns its DataWrapper unchanged. Highlight create, edit and list calls, and the story
 * listing, go to the story API source. Image uploads go to the upload source. There is no caching
 * or shared state, so the calls can be made in any order.
 */
package com.bratera.app.feature_story.highlight.data.repository

import com.bratera.app.api.uploadio.source.UploadioApiDataSource
import com.bratera.app.api.uploadio.v1.model.response.UploadFilesResponse
import com.bratera.app.api_story.source.StoryApiDatasource
import com.bratera.app.api_story.v1.model.request.PostEditHighlightRequestModel
import com.bratera.app.api_story.v1.model.request.PutCreateHighlightRequestModel
import com.bratera.app.api_story.v1.model.response.GetMyHighlightStoriesResponseModel
import com.bratera.app.api_story.v1.model.response.GetMyStoriesResponseModel
import com.bratera.app.api_story.v1.model.response.PostStatusResponseModel
import com.bratera.app.common.DataWrapper
import javax.inject.Inject

class CreateHighlightStoryRepository @Inject constructor(
    private val datasource: StoryApiDatasource,
    private val uploadioApiDataSource: UploadioApiDataSource
) {


    suspend fun createHighlight(requestBody: PutCreateHighlightRequestModel): DataWrapper<PostStatusResponseModel> {
        return datasource.putCreateHighlightV1(requestBody)
    }

    suspend fun editHighlight(
        highlightId: Int,
        requestBody: PostEditHighlightRequestModel
    ): DataWrapper<PostStatusResponseModel> {
        // The caller passes an Int id, and it is widened to Long here because the data source
        // takes a Long.
        return datasource.postEditHighlightV1(highlightId.toLong(), requestBody)
    }

    /**
     * A null lastRank is passed through as is; this repository does not turn it into a default.
     */
    suspend fun getMyHighlightStories(lastRank: Int?): DataWrapper<GetMyHighlightStoriesResponseModel> {
        return datasource.getMyHighlightStoriesV1(lastRank)
    }

    /**
     * Despite its name, this calls the data source's own-stories endpoint and passes both flags on
     * unchanged.
     */
    suspend fun getVendorStories(oldResponse: Boolean, activeOnly: Boolean):
            DataWrapper<GetMyStoriesResponseModel> {
        return datasource.getMyStoriesV1(oldResponse, activeOnly)
    }

    /**
     * Uploads go to the upload source rather than the story API, so the cover file id comes from
     * this response.
     */
    suspend fun uploadImages(entities: List<UploadioApiDataSource.Entity>): DataWrapper<UploadFilesResponse> {
        return uploadioApiDataSource.uploadImages(entities)
    }

}
