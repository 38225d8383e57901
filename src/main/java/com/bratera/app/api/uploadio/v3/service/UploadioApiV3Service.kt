/*
 * Declares a Retrofit suspend call that POSTs a caller-built request body to the upload service's
 * files path and returns the parsed reply wrapped in DataWrapper.
 */
package com.bratera.app.api.uploadio.v3.service

import com.bratera.app.api.uploadio.v3.model.response.UploadFileResponseModel
import com.bratera.app.common.DataWrapper
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * service for uploading files to uploadio
 */
interface UploadioApiV3Service {
    /**
     * The path is a full URL, so Retrofit uses it as is and ignores the base URL of the Retrofit
     * instance.
     */
    @POST("$BASE_URL/files")
    @Headers("Accept:multipart/form-data")
    suspend fun uploadFile(
        @Body body: RequestBody
    ): DataWrapper<UploadFileResponseModel>

    companion object {
        private const val BASE_URL = "https://uploadio.shop.example/v3"
    }
}
