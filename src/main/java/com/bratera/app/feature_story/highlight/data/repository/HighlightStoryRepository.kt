/*
 * Gives the highlight feature one entry point to two remote sources: story and highlight calls go
 * to StoryApiDatasource, and image uploads go to UploadioApiDataSource. Each method is a single
 * suspend call that returns the source's DataWrapper unchanged, with no mapping, caching or shared
 * state, so callers choose the order of calls themselves.
 */
package com.bratera.app.feature_story.highlight.data.repository

import com.bratera.app.api.uploadio.source.UploadioApiDataSource
import com.bratera.app.api.uploadio.v1.model.response.UploadFilesResponse
import com.bratera.app.api_story.source.StoryApiDatasource
import com.bratera.app.api_story.v1.model.request.PostEditHighlightRequestModel
import com.bratera.app.api_story.v1.model.request.PutAddStoryToHighlightRequest
import com.bratera.app.api_story.v1.model.request.PutCreateHighlightRequestModel
import com.bratera.app.api_story.v1.model.response.GetMyHighlightStoriesResponseModel
import com.bratera.app.api_story.v1.model.response.GetMyStoriesResponseModel
import com.bratera.app.api_story.v1.model.response.PostStatusResponseModel
import com.bratera.app.common.DataWrapper
import javax.inject.Inject

class HighlightStoryRepository @Inject constructor(
    private val datasource: StoryApiDatasource,
    private val uploadioApiDataSource: UploadioApiDataSource
) {

    suspend fun getMyHighlightStories(lastRank: Int?): DataWrapper<GetMyHighlightStoriesResponseModel> =
        datasource.getMyHighlightStoriesV1(lastRank)

    /**
     * The FixedWidget variant differs from getMyHighlightStories only by calling the V3 endpoint
     * instead of V1, with the same lastRank forwarded.
     */
    suspend fun getMyHighlightStoriesFixedWidget(lastRank: Int?): DataWrapper<GetMyHighlightStoriesResponseModel> =
        datasource.getMyHighlightStoriesV3(lastRank)

    /**
     * Both flags are forwarded untouched, so any filtering they cause happens in the data source,
     * not here.
     */
    suspend fun getVendorStories(oldResponse: Boolean, activeOnly: Boolean): DataWrapper<GetMyStoriesResponseModel> =
        datasource.getMyStoriesV1(oldResponse, activeOnly)

    suspend fun getVendorStoriesFixedWidget(oldResponse: Boolean, activeOnly: Boolean): DataWrapper<GetMyStoriesResponseModel> =
        datasource.getMyStoriesV3(oldResponse, activeOnly)

    suspend fun createHighlight(requestBody: PutCreateHighlightRequestModel): DataWrapper<PostStatusResponseModel> =
        datasource.putCreateHighlightV1(requestBody)

    suspend fun editHighlight(highlightId: Long, requestBody: PostEditHighlightRequestModel): DataWrapper<PostStatusResponseModel> =
        datasource.postEditHighlightV1(highlightId, requestBody)

    /**
     * Uploads go through a separate data source from the highlight calls, and the response is
     * returned as is for the caller to use.
     */
    suspend fun uploadImages(entities: List<UploadioApiDataSource.Entity>): DataWrapper<UploadFilesResponse> =
        uploadioApiDataSource.uploadImages(entities)

    suspend fun addStoryToHighlight(highlightId: Long, requestBody: PutAddStoryToHighlightRequest): DataWrapper<PostStatusResponseModel> =
        datasource.putStoryToHighlightV1(highlightId, requestBody)

}
