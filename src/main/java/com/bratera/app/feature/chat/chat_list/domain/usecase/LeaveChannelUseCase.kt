/*
 * Suspending contract taking a Long and a String, returning a wrapped ChangeChatStatusResponse.
 */
package com.bratera.app.feature.chat.chat_list.domain.usecase

import com.bratera.app.api.chat.v3.model.response.ChangeChatStatusResponse
import com.bratera.app.common.DataWrapper

fun interface LeaveChannelUseCase : suspend (Long, String) -> DataWrapper<ChangeChatStatusResponse>
