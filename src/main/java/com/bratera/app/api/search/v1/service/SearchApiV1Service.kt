/*
 * Declares one Retrofit call that posts an image as a multipart part to the image search path on
 * BaseHosts.searchHost, with a photo_slider query flag, and returns a nullable DataWrapper.
 */
package com.bratera.app.api.search.v1.service

import com.bratera.app.api.search.v1.response.GetImageSearchesResponseModel
import com.bratera.app.common.DataWrapper
import com.bratera.app.network.BaseHosts

import okhttp3.MultipartBody

import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

interface SearchApiV1Service {
    @POST
    @Multipart
    @Headers("Accept:multipart/form-data")
    suspend fun getImageSearches(
        @Url url: String = "${BaseHosts.searchHost}/ai-engine/api/v1.0/image/search",
        @Part part: MultipartBody.Part,
        @Query("photo_slider") photoSlider: Boolean
    ): DataWrapper<GetImageSearchesResponseModel>?

}
