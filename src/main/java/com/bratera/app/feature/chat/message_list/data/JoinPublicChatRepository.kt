/*
 * Wraps joining a public chat in an injectable repository that passes the hash id directly to the
 * remote chat API source.
 */
package com.bratera.app.feature.chat.message_list.data

import com.bratera.app.api.chat.source.remote.ChatApiDataSource
import com.bratera.app.api.chat.v3.model.response.JoinPublicChatResponseModel
import com.bratera.app.common.DataWrapper
import javax.inject.Inject

class JoinPublicChatRepository @Inject constructor(
    private val chatApiDataSource: ChatApiDataSource,
) {
    /**
     * Suspends until the API call returns and passes the DataWrapper back unchanged, with no
     * caching or mapping.
     */
    suspend fun joinPublicChat(publicChatHashId: String): DataWrapper<JoinPublicChatResponseModel> {
        return chatApiDataSource.joinPublicChatV3(publicChatHashId)
    }
}
