/*
 * One page of messages. It holds the message models and hands total and count to the ApiList base
 * constructor.
 */
package com.bratera.chat.data.api.res.message

import com.bratera.chat.data.api.model.message.MessageApiModel
import com.bratera.chat.data.api.res.ApiList

class GetMessagesResponse(
    val messages: List<MessageApiModel>,
    total: Int,
    count: Int,
) : ApiList(total, count)
