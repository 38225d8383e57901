/*
 * Sits between story-creation callers and the repository and returns DataWrapper results. Each
 * method sends a request to the repository, sometimes after turning it into a payload through the
 * mapper. It then rebuilds the Failure or Success into a new wrapper. Only vendor product results
 * are changed on the way back, through the mapper's product mapping. Every other Success payload
 * is returned as the repository gave it. The class keeps no state beyond its two injected
 * collaborators, so its methods can be called in any order.
 */
package com.bratera.app.feature_story.create.domain.usecase

import com.bratera.app.api.uploadio.source.UploadioApiDataSource
import com.bratera.app.api.uploadio.v1.model.response.UploadFilesResponse
import com.bratera.app.api_story.v1.model.response.GetAutoCompleteHashtagsResponseModel
import com.bratera.app.api_story.v1.model.response.PostStatusResponseModel
import com.bratera.app.common.DataWrapper
import com.bratera.app.feature_story.create.data.mapper.CreateStoryMapper
import com.bratera.app.feature_story.create.data.repository.CreateStoryRepository
import com.bratera.app.feature_story.create.domain.entity.CreateStoryFixedWidgetUiModelRequest
import com.bratera.app.feature_story.create.domain.entity.CreateStoryUiModelRequest
import com.bratera.app.feature_story.create.domain.entity.VendorProductsUiModel

import javax.inject.Inject

import okhttp3.MultipartBody

class CreateStoryUseCase @Inject constructor(
    private val repo: CreateStoryRepository,
    private val mapper: CreateStoryMapper
) {

    /**
     * The UI request is mapped before the repository call. A Failure keeps its original error, and
     * a Success keeps its data unchanged.
     */
    suspend fun createStory(
        request: CreateStoryUiModelRequest
    ): DataWrapper<PostStatusResponseModel> =
        when (val response = repo.createStory(mapper.mapCreateStory(request))) {
            is DataWrapper.Failure -> DataWrapper.Failure(response.error)
            is DataWrapper.Success -> DataWrapper.Success(response.data)
        }

    /**
     * Same flow as createStory, but it uses the fixed-widget request mapping and the fixed-widget
     * repository call.
     */
    suspend fun createStoryFixedWidget(
        createStoryUiModelRequest: CreateStoryFixedWidgetUiModelRequest
    ): DataWrapper<PostStatusResponseModel> =
        when (val response =
            repo.createStoryFixedWidget(mapper.mapCreateStoryFixedWidget(createStoryUiModelRequest))) {
            is DataWrapper.Failure -> DataWrapper.Failure(response.error)
            is DataWrapper.Success -> DataWrapper.Success(response.data)
        }

    /**
     * The substring and count go to the repository with no checks, so an empty substring or a zero
     * or negative count reaches it as given.
     */
    suspend fun getAutoCompleteHashtags(
        substring: String,
        count: Int
    ): DataWrapper<GetAutoCompleteHashtagsResponseModel> =
        when (val response = repo.getAutoCompleteHashtags(substring, count)) {
            is DataWrapper.Failure -> DataWrapper.Failure(response.error)
            is DataWrapper.Success -> DataWrapper.Success(response.data)
        }

    /**
     * A null page and a null productName are passed on as null. Only a Success payload is run
     * through mapProduct, so a Failure never reaches the mapper.
     */
    suspend fun getVendorProducts(
        page: Int? = null,
        pageSize: Int = 15,
        statuses: List<String> = listOf("2976"),
        productName: String? = null,
        orderBy: List<String> = listOf("order")
    ): DataWrapper<VendorProductsUiModel> =
        when (val response =
            repo.getVendorProducts(page, pageSize, statuses, productName, orderBy)) {
            is DataWrapper.Failure -> DataWrapper.Failure(response.error)
            is DataWrapper.Success -> DataWrapper.Success(
                mapper.mapProduct((response.data))
            )
        }

    /**
     * The entity list goes to the repository without mapping, and an empty list is not rejected
     * here.
     */
    suspend fun uploadImages(
        entities: List<UploadioApiDataSource.Entity>
    ): DataWrapper<UploadFilesResponse> =
        when (val response =
            repo.uploadImages(entities)) {
            is DataWrapper.Failure -> DataWrapper.Failure(response.error)
            is DataWrapper.Success -> DataWrapper.Success(
                response.data
            )
        }

    /**
     * Both multipart parts are forwarded in the order given, data first and then video, with no
     * mapping in either direction.
     */
    suspend fun uploadVideo(data: MultipartBody.Part, video: MultipartBody.Part): DataWrapper<UploadFilesResponse> =
        when (val response = repo.uploadVideo(data, video)) {
            is DataWrapper.Failure -> DataWrapper.Failure(response.error)
            is DataWrapper.Success -> DataWrapper.Success(
                response.data
            )
        }
}
