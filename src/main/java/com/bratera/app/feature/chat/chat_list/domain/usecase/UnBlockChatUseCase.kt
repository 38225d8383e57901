/*
 * Single-method suspend contract: a Long in, a DataWrapper of ChangeChatStatusResponse out.
 */
package com.bratera.app.feature.chat.chat_list.domain.usecase

import com.bratera.app.api.chat.v3.model.response.ChangeChatStatusResponse
import com.bratera.app.common.DataWrapper

fun interface UnBlockChatUseCase : suspend (Long) -> DataWrapper<ChangeChatStatusResponse>
