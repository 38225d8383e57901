/*
 * Retrofit interface for the live service, version 1. It exposes one paged GET on rooms that
 * returns the rooms model inside DataWrapper.
 */
package com.bratera.app.api.live.v1

import com.bratera.app.api.live.v1.model.response.GetLiveRoomsResponseModel
import com.bratera.app.common.DataWrapper

import retrofit2.http.GET
import retrofit2.http.Query

interface LiveApiV1Service {

    companion object {
        private const val BASE_URL = "https://live.market.example/api_v1.0"
    }

    //---------------------------------------- Rooms --------------------------------------------------------------
    @GET("$BASE_URL/rooms")
    suspend fun getLiveRooms(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): DataWrapper<GetLiveRoomsResponseModel>
}
