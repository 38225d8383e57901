/*
 * Retrofit interface that posts the ad-click request model as the JSON request body.
 */
package com.bratera.app.api.intheeye.v1.service

import com.bratera.app.api.intheeye.v1.model.request.AdsClickRequestModel
import com.bratera.app.common.DataWrapper
import retrofit2.http.Body
import retrofit2.http.POST

interface IntheeyeApiV1Service {

    /**
     * Because this URL is absolute, Retrofit ignores its configured base URL for this call.
     */
    @POST("https://ads-api.market.example/v1/hit/click")
    suspend fun adsClick(
       @Body request: AdsClickRequestModel
    ): DataWrapper<Unit>


    companion object {
        private const val BASE_URL_V1 = "https://ads-api.market.example/v1"
    }
}
