/*
 * Converts a live room from the API response into its UI model, yielding null when the room lacks
 * an id. Nested products go through LiveRoomProductResponseUIMapper via listMap. The owner object
 * is built even when the response has none.
 */
package ir.bratera.app.explore.ui.live_shopping

import com.bratera.app.api.live.v1.model.response.GetLiveRoomsResponseModel
import com.bratera.app.common.BaseMapper
import com.bratera.app.common.listMap

import ir.bratera.app.explore.coustomholder.adapterandholder.live_shopping.LiveShoppingRoomUIModel

import javax.inject.Inject

class LiveRoomResponseUIMapper @Inject constructor() :
    BaseMapper<GetLiveRoomsResponseModel.Room, LiveShoppingRoomUIModel?> {
    override fun mapFrom(from: GetLiveRoomsResponseModel.Room): LiveShoppingRoomUIModel? =
        from.id?.let { id ->
            val productMapper = LiveRoomProductResponseUIMapper()
            // The owner id stays nullable while the other owner fields default to empty strings. A
            // null products list becomes an empty list, and other missing text fields become "".
            LiveShoppingRoomUIModel(
                id = id,
                name = from.name ?: "",
                participantsCount = from.participantsCount ?: 0,
                description = from.description ?: "",
                products = from.products?.let { productMapper.listMap(it) } ?: listOf(),
                thumbnail = from.thumbnailUrl ?: "",
                owner = LiveShoppingRoomUIModel.Owner(
                    id = from.owner?.id,
                    name = from.owner?.name ?: "",
                    hashID = from.owner?.hashId ?: "",
                    avatarUrl = from.owner?.avatar ?: ""
                ),
                webLink = from.webLink ?: ""
            )
        }
}
