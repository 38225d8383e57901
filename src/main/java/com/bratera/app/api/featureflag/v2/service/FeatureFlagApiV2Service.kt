/*
 * Declares two Retrofit GET calls, one for feature definitions as raw JSON and one for a parsed
 * update configuration. Both paths are built from the companion's constants and send a NoAuth
 * header.
 */
package com.bratera.app.api.featureflag.v2.service

import com.bratera.app.api.featureflag.v2.model.response.UpdateConfigResponseModel
import com.bratera.app.common.DataWrapper
import com.google.gson.JsonObject

import retrofit2.http.GET
import retrofit2.http.Headers

interface FeatureFlagApiV2Service {

    @Headers("NoAuth: true")
    @GET("$BASE_URL/api/features/$KEY")
    suspend fun getGbFeatures(): DataWrapper<JsonObject>

    @Headers("NoAuth: true")
    @GET("$BASE_URL/api/environments/$KEY/features/update_config?parse-data=true")
    suspend fun getUpdateConfig(): DataWrapper<UpdateConfigResponseModel>

    companion object{
        // This must stay const because annotation arguments need compile-time constants. It is
        // inlined into both request paths.
        const val KEY = "YOUR_FEATURE_FLAG_CLIENT_KEY"
        private const val BASE_URL = "https://feature-flag.shop.example/api_v2.0"
    }
}
