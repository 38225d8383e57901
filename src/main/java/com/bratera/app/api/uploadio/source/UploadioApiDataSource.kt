/*
 * Contract for uploading media. The v1 calls upload a video, either as prebuilt multipart parts or
 * as an Entity with a progress callback, and upload a list of image entities. The v3 calls upload
 * a content Uri of a given UploadFileType, either in one suspend call or as a Flow.
 */
package com.bratera.app.api.uploadio.source

import android.net.Uri
import com.bratera.app.api.uploadio.v1.model.response.UploadFilesResponse
import com.bratera.app.api.uploadio.v3.model.response.UploadFileResponseModel
import com.bratera.app.common.DataSource
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.UploadDataWrapper
import com.bratera.app.common.constants.UploadFileType
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import java.io.File

interface UploadioApiDataSource : DataSource {
    suspend fun uploadVideo(dataMultipart: MultipartBody.Part, videoMultipart: MultipartBody.Part): DataWrapper<UploadFilesResponse>
    /**
     * The progress callback receives Float values.
     */
    suspend fun uploadVideo(videoEntity: Entity, progressCallback: (Float) -> Unit): DataWrapper<UploadFilesResponse>
    suspend fun uploadImages(entities: List<Entity>): DataWrapper<UploadFilesResponse>

    suspend fun uploadFileV3(uri: Uri, fileType: UploadFileType): DataWrapper<UploadFileResponseModel>
    /**
     * Not a suspend function: it returns a Flow of UploadDataWrapper values, so progress can be
     * emitted before the final response model.
     */
    fun uploadFileWithProgressV3(uri: Uri, fileType: UploadFileType): Flow<UploadDataWrapper<UploadFileResponseModel>>

    /**
     * Pairs a local file with its type string.
     */
    data class Entity(
        val file: File,
        val type: String
    )
}
