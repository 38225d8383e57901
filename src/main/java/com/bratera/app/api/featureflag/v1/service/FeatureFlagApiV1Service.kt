package com.bratera.app.api.featureflag.v1.service

import com.bratera.app.api.featureflag.v1.model.response.GetProvincesResponse
import com.bratera.app.common.DataWrapper
import com.bratera.app.network.BaseHosts

import retrofit2.http.GET
import retrofit2.http.Url

interface FeatureFlagApiV1Service {
    @GET
    suspend fun getProvinces(
        @Url url: String = "${BaseHosts.coreHost}/api_v1.0/enumerations/provinces",
    ): DataWrapper<GetProvincesResponse>
}
