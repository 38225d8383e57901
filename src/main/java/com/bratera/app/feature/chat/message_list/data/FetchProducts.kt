/*
 * Fetches product details for the given ids, with perPage passed through unchanged; empty input, a
 * failure or a null data field all yield an empty list.
 */
package com.bratera.app.feature.chat.message_list.data

import com.bratera.app.api.core.v3.model.response.GetProductsResponseModel
import com.bratera.app.common.DataWrapper

internal suspend fun ChatMessagesRepository.fetchProducts(
    productIds: List<Long>, perPage: Int,
): List<GetProductsResponseModel.Product> {
    if (productIds.isEmpty()) return emptyList()
    return when (val wrapper = getProductsData(productIds, perPage)) {
        is DataWrapper.Success -> wrapper.data.data ?: emptyList()
        is DataWrapper.Failure -> emptyList()
    }
}
