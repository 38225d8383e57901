/*
 * Fetches review data for invoice items and wraps it in a ChatReviewsModel that holds the existing
 * reviews and the unreviewed items.
 */
package com.bratera.app.feature.chat.message_list.data

import com.bratera.app.common.DataWrapper
import com.bratera.app.feature.chat.message_list.domain.model.ChatReviewsModel

internal suspend fun ChatMessagesRepository.fetchReviews(
    invoiceItemIds: List<Long>,
): ChatReviewsModel? {
    // Null, not an empty model, covers both the case of no items and a failed call.
    if (invoiceItemIds.isEmpty()) return null
    return when (val wrapper = getReviewsData(invoiceItemIds)) {
        is DataWrapper.Success -> ChatReviewsModel(
            wrapper.data.reviews,
            wrapper.data.unReviewedItems,
        )
        is DataWrapper.Failure -> null
    }
}
