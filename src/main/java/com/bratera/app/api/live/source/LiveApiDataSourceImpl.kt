/*
 * Implements the live data source by delegating straight to the version 1 Retrofit service, with
 * no mapping, caching or retry.
 */
package com.bratera.app.api.live.source

import com.bratera.app.api.live.v1.LiveApiV1Service
import com.bratera.app.api.live.v1.model.response.GetLiveRoomsResponseModel
import com.bratera.app.common.DataWrapper

import javax.inject.Inject

class LiveApiDataSourceImpl @Inject constructor(
    private val apiServiceV1: LiveApiV1Service
) : LiveApiDataSource {

    override suspend fun getLiveRoomsV1(limit: Int, offset: Int): DataWrapper<GetLiveRoomsResponseModel> {
        // There is no try/catch, so any exception thrown by the service call reaches the caller
        // unchanged.
        return apiServiceV1.getLiveRooms(limit, offset)
    }
}
