/*
 * Gson request body: a single chat_ids array of long ids.
 */
package com.bratera.app.api.chat.v3.model.request

import com.google.gson.annotations.SerializedName

data class ChangeChatStatusRequest(@SerializedName("chat_ids") val chatIds: List<Long>)
