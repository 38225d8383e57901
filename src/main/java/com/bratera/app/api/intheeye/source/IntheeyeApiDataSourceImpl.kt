/*
 * Implements the ad-click data source by passing each request unchanged to the injected Retrofit
 * service and returning that service's DataWrapper as is.
 */
package com.bratera.app.api.intheeye.source

import com.bratera.app.api.intheeye.v1.model.request.AdsClickRequestModel
import com.bratera.app.api.intheeye.v1.service.IntheeyeApiV1Service
import com.bratera.app.common.DataWrapper
import javax.inject.Inject

class IntheeyeApiDataSourceImpl @Inject constructor(private val apiService: IntheeyeApiV1Service) :IntheeyeApiDataSource{
    override suspend fun adsClickV1(request: AdsClickRequestModel): DataWrapper<Unit> {
        return apiService.adsClick(request)
    }

}
