/*
 * Declares the suspendable ad-click call that callers depend on, returning a DataWrapper with no
 * payload.
 */
package com.bratera.app.api.intheeye.source

import com.bratera.app.api.intheeye.v1.model.request.AdsClickRequestModel
import com.bratera.app.common.DataSource
import com.bratera.app.common.DataWrapper

interface IntheeyeApiDataSource : DataSource {
    suspend fun adsClickV1(request: AdsClickRequestModel): DataWrapper<Unit>


}
