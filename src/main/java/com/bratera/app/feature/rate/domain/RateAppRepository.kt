/*
 * Passes an app-rating request body straight to the feedback API data source and returns its
 * DataWrapper result unchanged, adding no mapping or caching.
 */
package com.bratera.app.feature.rate.domain

import com.bratera.app.api.feedback.source.FeedbackApiDataSource
import com.bratera.app.api.feedback.v1.model.request.PostAppRateRequestModel
import com.bratera.app.common.DataWrapper
import javax.inject.Inject

class RateAppRepository @Inject constructor(
    private val feedbackApiDataSource: FeedbackApiDataSource
) {
    suspend fun sendAppRate(requestBody: PostAppRateRequestModel): DataWrapper<Unit> =
        feedbackApiDataSource.postAppRate(requestBody)
}
