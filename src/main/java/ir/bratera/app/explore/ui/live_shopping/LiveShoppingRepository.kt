/*
 * Wraps the live API data source and forwards paged room requests, returning its DataWrapper
 * result unchanged.
 */
package ir.bratera.app.explore.ui.live_shopping

import com.bratera.app.api.live.source.LiveApiDataSource
import com.bratera.app.api.live.v1.model.response.GetLiveRoomsResponseModel
import com.bratera.app.common.DataWrapper

import javax.inject.Inject

class LiveShoppingRepository @Inject constructor(private val dataSource: LiveApiDataSource) {
    /**
     * limit and offset pass straight through by name, and the caller chooses the page.
     */
    suspend fun getLiveRooms(limit: Int, offset: Int): DataWrapper<GetLiveRoomsResponseModel> =
        dataSource.getLiveRoomsV1(
            limit = limit,
            offset = offset,
        )
}
