/*
 * Factory that builds a new Compose MutableState<Boolean> set to false on every call, so each
 * caller gets its own flag to remember.
 */
package com.bratera.app.feature.chat.message_list.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object AppForegroundHasStartedOnceState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
