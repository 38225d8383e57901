/*
 * Takes a collector and a throwable, prints a fixed line to standard output, and emits nothing to
 * the collector.
 */
package com.bratera.chat.data.repository

import com.bratera.chat.data.api.model.chat.ChatListDataDetail
import ir.bratera.app.common.base.DataState
import kotlinx.coroutines.flow.FlowCollector

class NewGetMessageErrorHandler  {
   suspend operator  fun invoke(collector: FlowCollector<DataState<ChatListDataDetail>>, e: Throwable) {
          println("sdsadasdsadasdasd")
    }
}
