/*
 * Flips a product reminder: an active reminder is deleted and an inactive one is posted, and the
 * repository's DataWrapper result is returned.
 */
package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.common.DataWrapper

internal suspend fun ChatMessagesViewModel.toggleProductReminder(
    isActiveReminder: Boolean,
    productId: Long,
): DataWrapper<Boolean> {
    return if (isActiveReminder) {
        reminderRepository.deleteProductReminderV4(productId)
    } else {
        reminderRepository.postProductReminder(productId)
    }
}
