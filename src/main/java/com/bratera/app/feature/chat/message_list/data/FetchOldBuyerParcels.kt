/*
 * Loads the parcels of earlier buyer orders through the repository and turns every unusable
 * outcome into an empty list instead of an error.
 */
package com.bratera.app.feature.chat.message_list.data

import com.bratera.app.api.orderprocessing.model.response.GetBuyerOrdersByIdResponseModel
import com.bratera.app.common.DataWrapper

internal suspend fun ChatMessagesRepository.fetchOldBuyerParcels(
    oldBuyerOrders: List<Long>, vendorId: Long?,
): List<GetBuyerOrdersByIdResponseModel.Parcel> {
    if (oldBuyerOrders.isEmpty()) return emptyList()
    // A null vendorId returns from the whole function before any request is made; the limit of 10
    // is passed as a fixed third argument.
    return when (val wrapper = getOldBuyerOrder(vendorId ?: return emptyList(), oldBuyerOrders, 10)) {
        is DataWrapper.Success -> wrapper.data.parcels ?: emptyList()
        is DataWrapper.Failure -> emptyList()
    }
}
