/*
 * Declares Retrofit suspend endpoints for provinces, navigations, the user's notification setting
 * and intro sliders, each returning its model inside a DataWrapper. Every method takes its full
 * address through @Url rather than a relative path. The default argument joins a BaseHosts host
 * with the versioned path, and a caller can pass another URL instead.
 */
package com.bratera.app.api.featureflag.v1.service

import com.bratera.app.api.featureflag.v1.model.request.PutNotificationRequestModel
import com.bratera.app.api.featureflag.v1.model.response.GetNavigationsResponse
import com.bratera.app.api.featureflag.v1.model.response.GetNotificationResponseModel
import com.bratera.app.api.featureflag.v1.model.response.GetProvincesResponse
import com.bratera.app.api.featureflag.v1.model.response.PutNotificationResponseModel
import com.bratera.app.common.DataWrapper
import com.bratera.app.network.BaseHosts
import ir.bratera.app.splash.data.IntroSliderModel

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Url

interface FeatureFlagApiV1Service {
    /**
     * Provinces come from the core host, while every other call here goes to the feature-flag
     * host.
     */
    @GET
    suspend fun getProvinces(
        @Url url: String = "${BaseHosts.coreHost}/api_v1.0/enumerations/provinces",
    ): DataWrapper<GetProvincesResponse>

    @GET
    suspend fun getNavigations(
        @Url url: String = "${BaseHosts.featureFlagHost}/api_v1.0/navigations",
    ): DataWrapper<GetNavigationsResponse>

    @GET
    suspend fun getUserSettingNotification(
        @Url url: String = "${BaseHosts.featureFlagHost}/api_v1.0/user/setting/notification",
    ): DataWrapper<GetNotificationResponseModel>

    /**
     * Uses the same URL as the GET route above and adds a serialized request body.
     */
    @PUT
    suspend fun putUserSettingNotification(
        @Url url: String = "${BaseHosts.featureFlagHost}/api_v1.0/user/setting/notification",
        @Body requestBody: PutNotificationRequestModel,
    ): DataWrapper<PutNotificationResponseModel>

    @GET
    suspend fun getIntroSliders(
        @Url url: String = "${BaseHosts.featureFlagHost}/api_v1.0/static_configs/intro",
    ): DataWrapper<List<IntroSliderModel>>
}
