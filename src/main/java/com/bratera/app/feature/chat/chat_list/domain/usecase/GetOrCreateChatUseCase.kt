package com.bratera.app.feature.chat.chat_list.domain.usecase

import com.bratera.app.api.chat.v3.model.response.GetChatResponseModel
import com.bratera.app.common.DataWrapper

/**
 * Takes the contact user id, the hash id and the chat type, any of which may be null. The chat
 * comes back wrapped in DataWrapper.
 */
fun interface GetOrCreateChatUseCase : suspend (Long?, String?, String?) -> DataWrapper<GetChatResponseModel>
