/*
 * Data-source contract for live rooms, which callers depend on instead of on the Retrofit service.
 */
package com.bratera.app.api.live.source

import com.bratera.app.api.live.v1.model.response.GetLiveRoomsResponseModel
import com.bratera.app.common.DataSource
import com.bratera.app.common.DataWrapper

interface LiveApiDataSource : DataSource {
    /**
     * The implementation passes limit and offset unchanged to the rooms endpoint.
     */
    suspend fun getLiveRoomsV1(limit: Int, offset: Int): DataWrapper<GetLiveRoomsResponseModel>
}
