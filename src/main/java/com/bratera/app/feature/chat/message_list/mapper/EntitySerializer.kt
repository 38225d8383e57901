/*
 * Encodes file lists, link lists and message content models into JSON strings, the reverse of
 * EntityParser's decoding. A null list gives null, and any Gson exception is turned into null as
 * well.
 */
package com.bratera.app.feature.chat.message_list.mapper

import com.bratera.app.feature.chat.message_list.domain.model.ChatMessageContentModel
import com.bratera.app.feature.chat.message_list.domain.model.ChatMessageFileModel
import com.bratera.app.feature.chat.message_list.domain.model.ChatMessageLinkModel
import com.google.gson.Gson
import javax.inject.Inject

class EntitySerializer @Inject constructor(
    private val gson: Gson
) {

    fun serializeFiles(files: List<ChatMessageFileModel>?): String? {
        return files?.let {
            try {
                gson.toJson(it)
            } catch (e: Exception) {
                null
            }
        }
    }

    fun serializeLinks(links: List<ChatMessageLinkModel>?): String? {
        return links?.let {
            try {
                gson.toJson(it)
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * The content parameter is non-null, so a null result here only means Gson threw.
     */
    fun serializeMessageContent(content: ChatMessageContentModel): String? {
        return try {
            gson.toJson(content)
        } catch (e: Exception) {
            null
        }
    }
}
