/*
 * Suspending contract that takes a Long and returns a wrapped ChangeChatStatusResponse.
 */
package com.bratera.app.feature.chat.chat_list.domain.usecase

import com.bratera.app.api.chat.v3.model.response.ChangeChatStatusResponse
import com.bratera.app.common.DataWrapper

fun interface MarkChatAsReadUseCase : suspend (Long) -> DataWrapper<ChangeChatStatusResponse>
