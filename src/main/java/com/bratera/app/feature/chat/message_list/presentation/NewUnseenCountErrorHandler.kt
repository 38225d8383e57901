package com.bratera.app.feature.chat.message_list.presentation

import android.util.Log
import com.bratera.app.common.features.ViewError

/**
 * Failures are only logged; state, database and UI stay unchanged.
 */
internal suspend fun ChatMessagesViewModel.handleNewUnseenCountError(error: ViewError) {
    Log.d("CHMSG", "updateUnreadCountFromServer: Error fetching unread count")
}
