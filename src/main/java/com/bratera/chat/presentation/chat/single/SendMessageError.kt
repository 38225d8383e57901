/*
 * Logs a fixed debug line under the ssexception tag; the throwable is not logged.
 */
package com.bratera.chat.presentation.chat.single

import android.util.Log
import ir.bratera.app.common.base.DataState
import kotlinx.coroutines.flow.FlowCollector

fun FlowCollector<DataState<Int?>>.sendMessageError(e: Throwable?) {
    Log.d("ssexception", "httpexception ctch")


}
