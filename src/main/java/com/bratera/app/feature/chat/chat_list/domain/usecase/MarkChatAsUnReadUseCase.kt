/*
 * Suspending function type from a Long to a DataWrapper holding ChangeChatStatusResponse.
 */
package com.bratera.app.feature.chat.chat_list.domain.usecase

import com.bratera.app.api.chat.v3.model.response.ChangeChatStatusResponse
import com.bratera.app.common.DataWrapper

fun interface MarkChatAsUnReadUseCase : suspend (Long) -> DataWrapper<ChangeChatStatusResponse>
