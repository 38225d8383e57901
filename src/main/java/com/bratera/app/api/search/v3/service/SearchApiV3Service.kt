/*
 * Retrofit interface for two suspend calls to the search host's v3 AI engine: a multipart image
 * upload that returns detected boxes keyed by string, and an autocomplete lookup. Each call
 * defaults its URL to BaseHosts.searchHost plus a fixed path, and both responses come wrapped in
 * DataWrapper.
 */
package com.bratera.app.api.search.v3.service

import com.bratera.app.api.search.v3.response.DetectedBox
import com.bratera.app.api.search.v3.response.GetAutoCompleteSearchesResponseModel
import com.bratera.app.common.DataWrapper
import com.bratera.app.network.BaseHosts
import okhttp3.MultipartBody
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

interface SearchApiV3Service {
    @Multipart
    @Headers("Accept: application/json")
    @POST
    suspend fun postDetectBoxes(
        @Url url: String = BaseHosts.searchHost + "/ai-engine/api/v3.0/v3/image/detect-boxes",
        @Part part: MultipartBody.Part,
        @Query("confidence_threshold") confidenceThreshold: Double,
        @Query("max_boxes") maxBoxes: Int,
    ): DataWrapper<Map<String, DetectedBox>>

    @GET
    suspend fun getAutoCompleteSearches(
        @Url url: String = BaseHosts.searchHost + "/ai-engine/api/v3.0/ac",
        @Query(value = "q") query: String?,
        @Query(value = "size") size: Int,
    ): DataWrapper<GetAutoCompleteSearchesResponseModel>

    companion object {
        private const val BASE_URL_AI_ENGINE_V3: String = "https://search.marketplace.example/ai-engine/api/v3.0"
    }
}
