/*
 * Suspending function contract mapping a Long to a DataWrapper-wrapped ChangeChatStatusResponse.
 */
package com.bratera.app.feature.chat.chat_list.domain.usecase

import com.bratera.app.api.chat.v3.model.response.ChangeChatStatusResponse
import com.bratera.app.common.DataWrapper

fun interface BlockChatUseCase : suspend (Long) -> DataWrapper<ChangeChatStatusResponse>
