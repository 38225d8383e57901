/*
 * Handles an exception from the load-chat flow by logging it at debug level. The collector is not
 * used.
 */
package com.bratera.chat.chat.presentation.vm

import android.util.Log

import ir.bratera.app.common.base.DataState
import com.bratera.chat.chat_list.domain.Chat

import kotlinx.coroutines.flow.FlowCollector

private suspend fun handleGetChatError(collector: FlowCollector<DataState<Chat?>>, e: Throwable) {
    e.stackTrace
    Log.d("BYMSG", "viewmodel : getChat() : flow catch exception = $e")
}
