package com.bratera.app.api.featureflag.source

import com.bratera.app.api.featureflag.v1.model.response.GetProvincesResponse
import com.bratera.app.api.featureflag.v2.model.response.UpdateConfigResponseModel
import com.bratera.app.common.DataSource
import com.bratera.app.common.DataWrapper
import com.google.gson.JsonObject

/**
 * Every call may return null or a non-success wrapper; callers must handle both.
 */
interface FeatureFlagApiDataSource : DataSource {
    suspend fun getProvincesV1(): DataWrapper<GetProvincesResponse?>?

    suspend fun getUpdateConfigV2(): DataWrapper<UpdateConfigResponseModel?>?

    suspend fun getGrowthBookFeaturesV2(): DataWrapper<JsonObject?>?
}
