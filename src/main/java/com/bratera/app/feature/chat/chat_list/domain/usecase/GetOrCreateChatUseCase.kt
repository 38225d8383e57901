package com.bratera.app.feature.chat.chat_list.domain.usecase

import com.bratera.app.api.chat.v3.model.response.GetChatResponseModel
import com.bratera.app.common.DataWrapper

/**
 * Takes the user id plus request and session ids. The chat comes back wrapped in DataWrapper.
 */
interface GetOrCreateChatUseCase : suspend (userId: Long, requestId: String, sessionId: String) -> DataWrapper<GetChatResponseModel>
