/*
 * Implements the feature-flag data source by forwarding each call to the V1 or V2 Retrofit service
 * and returning its wrapper unchanged. Only the update-config call adds logic: it retries until it
 * gets a success.
 */
package com.bratera.app.api.featureflag.source

import com.bratera.app.api.featureflag.v1.model.request.PutNotificationRequestModel
import com.bratera.app.api.featureflag.v1.model.response.GetNavigationsResponse
import com.bratera.app.api.featureflag.v1.model.response.GetNotificationResponseModel
import com.bratera.app.api.featureflag.v1.model.response.GetProvincesResponse
import com.bratera.app.api.featureflag.v1.model.response.PutNotificationResponseModel
import com.bratera.app.api.featureflag.v1.service.FeatureFlagApiV1Service
import com.bratera.app.api.featureflag.v2.model.response.UpdateConfigResponseModel
import com.bratera.app.api.featureflag.v2.service.FeatureFlagApiV2Service
import com.bratera.app.common.DataWrapper
import com.google.gson.JsonObject
import ir.bratera.app.splash.data.IntroSliderModel

import javax.inject.Inject

class FeatureFlagApiDataSourceImpl @Inject constructor(
    private val apiV1Service: FeatureFlagApiV1Service,
    private val apiV2Service: FeatureFlagApiV2Service
) : FeatureFlagApiDataSource {

    override suspend fun getProvincesV1(): DataWrapper<GetProvincesResponse> {
        return apiV1Service.getProvinces()
    }

    override suspend fun getNavigationsV1(): DataWrapper<GetNavigationsResponse> {
        return apiV1Service.getNavigations()
    }

    override suspend fun getUserSettingNotificationV1(): DataWrapper<GetNotificationResponseModel> {
        return apiV1Service.getUserSettingNotification()
    }

    override suspend fun putUserSettingNotificationV1(
        requestBody: PutNotificationRequestModel
    ): DataWrapper<PutNotificationResponseModel> {
        return apiV1Service.putUserSettingNotification(requestBody = requestBody)
    }

    /**
     * With retryCount at 2, this makes at most three calls. If the first call fails and the second
     * succeeds, the second call's wrapper is returned after two calls. If all calls fail, the
     * third call's result is returned, whether it succeeded or not.
     */
    override suspend fun getUpdateConfigV2(): DataWrapper<UpdateConfigResponseModel> {
        // Try a few times and return the first success; otherwise return the result of one last attempt.
        val retryCount = 2
        // Because repeat is inline, the return inside it exits getUpdateConfigV2 itself, not just
        // the loop body.
        repeat(retryCount) {
            // Nothing here catches exceptions, so an exception thrown by the service ends the
            // attempts at once and reaches the caller.
            val response: DataWrapper<UpdateConfigResponseModel> =
                apiV2Service.getUpdateConfig()
            if (response is DataWrapper.Success) {
                return response
            }

        }
        // This last result is returned as-is, even if it is a failure.
        return apiV2Service.getUpdateConfig()
    }

    override suspend fun getGrowthBookFeaturesV2(): DataWrapper<JsonObject> {
        // Passes no arguments, so the request is defined entirely by the service method.
        return apiV2Service.getGbFeatures(
        )
    }

    override suspend fun getIntroSlidersV1(): DataWrapper<List<IntroSliderModel>> {
        return apiV1Service.getIntroSliders()
    }
}
