package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.common.features.ViewError

/**
 * Does nothing with the error; the top bar is left unchanged.
 */
internal suspend fun updateTopBarByLastActivityError(e: ViewError) {
    // Errors are ignored here.
}
