/*
 * Contract the rest of the app uses for feature-flag and settings data: provinces, navigations,
 * notification settings, update config, feature definitions and intro sliders. The V1 or V2 suffix
 * names the service version each call goes through. Every result arrives wrapped in DataWrapper.
 */
package com.bratera.app.api.featureflag.source

import com.bratera.app.api.featureflag.v1.model.request.PutNotificationRequestModel
import com.bratera.app.api.featureflag.v1.model.response.GetNavigationsResponse
import com.bratera.app.api.featureflag.v1.model.response.GetNotificationResponseModel
import com.bratera.app.api.featureflag.v1.model.response.GetProvincesResponse
import com.bratera.app.api.featureflag.v1.model.response.PutNotificationResponseModel
import com.bratera.app.api.featureflag.v2.model.response.UpdateConfigResponseModel
import com.bratera.app.common.DataSource
import com.bratera.app.common.DataWrapper
import com.google.gson.JsonObject
import ir.bratera.app.splash.data.IntroSliderModel

/**
 * Every call may return a non-success wrapper; callers must handle it.
 */
interface FeatureFlagApiDataSource : DataSource {
    suspend fun getProvincesV1(): DataWrapper<GetProvincesResponse>

    suspend fun getNavigationsV1(): DataWrapper<GetNavigationsResponse>

    suspend fun getUserSettingNotificationV1(): DataWrapper<GetNotificationResponseModel>

    /**
     * Sends the given request model as the body of the update.
     */
    suspend fun putUserSettingNotificationV1(
        requestBody: PutNotificationRequestModel
    ): DataWrapper<PutNotificationResponseModel>

    /**
     * The implementation retries this call before giving up.
     */
    suspend fun getUpdateConfigV2(): DataWrapper<UpdateConfigResponseModel>

    /**
     * The payload is a raw JSON object that the caller must parse.
     */
    suspend fun getGrowthBookFeaturesV2(): DataWrapper<JsonObject>

    suspend fun getIntroSlidersV1(): DataWrapper<List<IntroSliderModel>>
}
