/*
 * Loads earlier seller orders through the repository and returns an empty list on empty ids, a
 * null customerId or a failed call.
 */
package com.bratera.app.feature.chat.message_list.data

import com.bratera.app.api.orderprocessing.model.response.GetSellerOrdersByIdResponseModel
import com.bratera.app.common.DataWrapper

internal suspend fun ChatMessagesRepository.fetchOldSellerOrders(
    oldSellerOrders: List<Long>, customerId: Long?,
): List<GetSellerOrdersByIdResponseModel.Order> {
    if (oldSellerOrders.isEmpty()) return emptyList()
    return when (val wrapper = getOldSellerOrder(customerId ?: return emptyList(), oldSellerOrders, 10)) {
        is DataWrapper.Success -> wrapper.data.orders?.filterNotNull() ?: emptyList()
        is DataWrapper.Failure -> emptyList()
    }
}
