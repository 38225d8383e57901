/*
 * Passes image and video upload requests straight to the injected upload data source and returns
 * its wrapped response unchanged, with no caching, retries or state of its own.
 */
package com.bratera.app.feature.webivew.webview.data

import com.bratera.app.api.uploadio.source.UploadioApiDataSource
import com.bratera.app.api.uploadio.v1.model.response.UploadFilesResponse
import com.bratera.app.common.DataWrapper
import javax.inject.Inject

class WebViewRepository @Inject constructor(
    private val uploadioApiDataSource: UploadioApiDataSource,
) {
    suspend fun uploadImage(entities: List<UploadioApiDataSource.Entity>): DataWrapper<UploadFilesResponse> =
        uploadioApiDataSource.uploadImages(entities = entities)

    /**
     * The progress callback is handed on as is, so it runs wherever the data source invokes it.
     */
    suspend fun uploadVideo(
        videoEntity: UploadioApiDataSource.Entity,
        progressCallback: (Float) -> Unit,
    ): DataWrapper<UploadFilesResponse> = uploadioApiDataSource.uploadVideo(
        videoEntity = videoEntity,
        progressCallback = progressCallback
    )
}
