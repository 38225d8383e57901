/*
 * Converts one product from the live-rooms response into the UI product model, returning null when
 * the product has no id.
 */
package ir.bratera.app.explore.ui.live_shopping

import com.bratera.app.api.live.v1.model.response.GetLiveRoomsResponseModel
import com.bratera.app.common.BaseMapper

import ir.bratera.app.explore.coustomholder.adapterandholder.live_shopping.LiveShoppingRoomUIModel

class LiveRoomProductResponseUIMapper :
    BaseMapper<GetLiveRoomsResponseModel.Room.Product, LiveShoppingRoomUIModel.Product?> {
    /**
     * Missing fields get defaults, for example id 5 with a null title and price gives title "" and
     * price 0.
     */
    override fun mapFrom(from: GetLiveRoomsResponseModel.Room.Product): LiveShoppingRoomUIModel.Product? =
        from.id?.let { id ->
            LiveShoppingRoomUIModel.Product(
                id = id,
                title = from.title ?: "",
                price = from.price ?: 0,
                photoUrl = from.photo ?: "",
            )
        }
}
