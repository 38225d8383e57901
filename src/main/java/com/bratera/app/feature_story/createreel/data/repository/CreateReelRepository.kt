/*
 * Sends the create-reel feature's network calls to three data sources: the story API for posting
 * reels and hashtag suggestions, the core API for vendor products, and the upload API for videos.
 * It keeps no state, and each suspend method returns the source's DataWrapper unchanged, so
 * callers unpack success or failure.
 */
package com.bratera.app.feature_story.createreel.data.repository

import com.bratera.app.api.core.source.CoreApiDataSource
import com.bratera.app.api.core.v2.model.response.GetVendorProductsResponse
import com.bratera.app.api.uploadio.source.UploadioApiDataSource
import com.bratera.app.api.uploadio.v1.model.response.UploadFilesResponse
import com.bratera.app.api_story.source.StoryApiDatasource
import com.bratera.app.api_story.v1.model.response.GetAutoCompleteHashtagsResponseModel
import com.bratera.app.api_story.v3.model.PostCreateReelRequestModel
import com.bratera.app.api_story.v3.model.PostCreateReelResponseModel
import com.bratera.app.common.DataWrapper
import okhttp3.MultipartBody
import javax.inject.Inject

class CreateReelRepository @Inject constructor(
    private val storyApiDatasource: StoryApiDatasource,
    private val coreApiDataSource: CoreApiDataSource,
    private val uploadioApiDataSource: UploadioApiDataSource,
) {
    suspend fun createReel(createReelRequest: PostCreateReelRequestModel): DataWrapper<PostCreateReelResponseModel> = storyApiDatasource.postCreateReelV3(createReelRequest)
    
    suspend fun getAutoCompleteHashtags(
        substring: String,
        count: Int
    ): DataWrapper<GetAutoCompleteHashtagsResponseModel> = storyApiDatasource.getAutoCompleteHashtagsV1(substring, count)
    
    /**
     * By default this requests 15 items per page, one fixed status value and sorting by "order". A
     * null page is passed on as given. The !! throws NullPointerException if the core source
     * returns null.
     */
    suspend fun getVendorProducts(
        page: Int?,
        pageSize: Int = 15,
        statuses: List<String> = listOf("2976"),
        productName: String? = null,
        orderBy: List<String> = listOf("order")
    ): DataWrapper<GetVendorProductsResponse> = coreApiDataSource.getVendorProductsV2(page, pageSize, statuses, productName, orderBy)!!
    
    /**
     * Both multipart parts are built by the caller and forwarded in this order.
     */
    suspend fun uploadVideo(
        data: MultipartBody.Part,
        video: MultipartBody.Part
    ): DataWrapper<UploadFilesResponse> = uploadioApiDataSource.uploadVideo(data, video)
}
