/*
 * Retrofit calls for the uploadio store-file endpoint; both suspend calls POST there and return
 * UploadFilesResponse inside a DataWrapper.
 */
package com.bratera.app.api.uploadio.v1.service

import com.bratera.app.api.uploadio.v1.model.response.UploadFilesResponse
import com.bratera.app.common.DataWrapper
import com.bratera.app.network.BaseHosts
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

interface UploadioApiV1Service {
    @Headers("Accept:multipart/form-data")
    @POST
    @Multipart
    suspend fun uploadVideo(
        @Part dataMultipart: MultipartBody.Part,
        @Part videoMultipart: MultipartBody.Part,
        @Url url: String = "${BaseHosts.uploadioHost}/api_v1.0/store-file"
    ): DataWrapper<UploadFilesResponse>

    @Headers("Accept:multipart/form-data")
    @POST
    suspend fun uploadFiles(
        @Body body: RequestBody,
        @Url url: String = "${BaseHosts.uploadioHost}/api_v1.0/store-file"
    ): DataWrapper<UploadFilesResponse>
}
