/*
 * Passes story creation, hashtag autocomplete, vendor product lookup and media uploads to three
 * injected data sources. Each method makes one suspending call and returns its DataWrapper as it
 * comes. The class holds no state of its own, so calls need no set order.
 */
package com.bratera.app.feature_story.create.data.repository

import com.bratera.app.api.core.source.CoreApiDataSource
import com.bratera.app.api.core.v2.model.response.GetVendorProductsResponse
import com.bratera.app.api.uploadio.source.UploadioApiDataSource
import com.bratera.app.api.uploadio.v1.model.response.UploadFilesResponse
import com.bratera.app.api_story.source.StoryApiDatasource
import com.bratera.app.api_story.v1.model.request.PostCreateStoryRequestModel
import com.bratera.app.api_story.v1.model.response.GetAutoCompleteHashtagsResponseModel
import com.bratera.app.api_story.v1.model.response.PostStatusResponseModel
import com.bratera.app.api_story.v3.model.PostCreateStoryFixedWidgetRequestModel
import com.bratera.app.common.DataWrapper
import javax.inject.Inject
import okhttp3.MultipartBody

class CreateStoryRepository @Inject constructor(
    private val storyApiDatasource: StoryApiDatasource,
    private val coreApiDataSource: CoreApiDataSource,
    private val uploadioApiDataSource: UploadioApiDataSource
) {
    /**
     * Goes to the V1 create endpoint. Fixed-widget requests take the V3 path below, and both
     * return the same status model.
     */
    suspend fun createStory(
        createStoryRequest: PostCreateStoryRequestModel
    ): DataWrapper<PostStatusResponseModel> {
        return storyApiDatasource.postCreateStoryV1(createStoryRequest)
    }
    suspend fun createStoryFixedWidget(
        createStoryRequest: PostCreateStoryFixedWidgetRequestModel
    ): DataWrapper<PostStatusResponseModel> {
        return storyApiDatasource.postCreateStoryV3(createStoryRequest)
    }

    /**
     * Both arguments go through unchanged, so any trimming or limits on substring and count are
     * left to the data source.
     */
    suspend fun getAutoCompleteHashtags(
        substring: String,
        count: Int
    ): DataWrapper<GetAutoCompleteHashtagsResponseModel> {
        return storyApiDatasource.getAutoCompleteHashtagsV1(
            substring = substring,
            count = count
        )
    }

    /**
     * A null page is passed on as is, next to a required pageSize and the status and ordering
     * lists.
     */
    suspend fun getVendorProducts(
        page: Int?,
        pageSize: Int,
        statuses: List<String>,
        productName: String?,
        orderBy: List<String>
    ): DataWrapper<GetVendorProductsResponse> {
        // The !! means a null from the data source throws NullPointerException here instead of
        // returning a DataWrapper.
        return coreApiDataSource.getVendorProductsV2(page, pageSize, statuses, productName, orderBy)!!
    }

    /**
     * Every image entity goes in one call, which returns one UploadFilesResponse for the batch.
     */
    suspend fun uploadImages(entities: List<UploadioApiDataSource.Entity>): DataWrapper<UploadFilesResponse> {
        return uploadioApiDataSource.uploadImages(entities)
    }

    /**
     * The metadata part comes first and the video file part second, in the order the data source
     * declares.
     */
    suspend fun uploadVideo(data: MultipartBody.Part, video: MultipartBody.Part): DataWrapper<UploadFilesResponse> {
        return uploadioApiDataSource.uploadVideo(data, video)
    }
}
