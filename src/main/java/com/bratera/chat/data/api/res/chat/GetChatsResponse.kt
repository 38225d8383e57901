/*
 * One page of chats. It holds the chat models and hands total and count to the ApiList base
 * constructor.
 */
package com.bratera.chat.data.api.res.chat

import com.bratera.chat.data.api.model.chat.ChatApiModel
import com.bratera.chat.data.api.res.ApiList

class GetChatsResponse(
    val chats: List<ChatApiModel>,
    total: Int,
    count: Int,
) : ApiList(total, count)
