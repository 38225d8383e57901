package com.bratera.chat.presentation.chat.single

import android.util.Log
import com.bratera.chat.domain.common.DataState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Catch handler that only logs. It ignores e and emits nothing downstream.
 */
fun FlowCollector<DataState<Int?>>.sendMessageError(e: Throwable?) {
    Log.d("ssexception", "httpexception ctch")


}
