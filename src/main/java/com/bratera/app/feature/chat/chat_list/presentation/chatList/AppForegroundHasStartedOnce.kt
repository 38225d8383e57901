package com.bratera.app.feature.chat.chat_list.presentation.chatList

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Initial state for the foreground listener's `hasStartedOnce` flag: `false`.
 */
internal object AppForegroundHasStartedOnce : () -> MutableState<Boolean> {
    /**
     * Builds a new state on each call, so no two callers share one flag.
     */
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
