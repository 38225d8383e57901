/*
 * Decodes the JSON strings stored with chat messages back into models: a file list, a link list,
 * the message content and a list of lists of reply-markup items. Each parser returns null for null
 * input and also when Gson throws, so a caller cannot tell a missing value from malformed JSON.
 * Only parseLinks prints the stack trace before returning null.
 */
package com.bratera.app.feature.chat.message_list.mapper

import com.bratera.app.feature.chat.message_list.domain.model.ChatMessageContentModel
import com.bratera.app.feature.chat.message_list.domain.model.ChatMessageFileModel
import com.bratera.app.feature.chat.message_list.domain.model.ChatMessageLinkModel
import com.bratera.app.feature.chat.message_list.domain.model.ReplyMarkupMessageModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

class EntityParser @Inject constructor(
    private val gson: Gson
) {

    fun parseFiles(filesJson: String?): List<ChatMessageFileModel>? {
        return filesJson?.let {
            try {
                // The anonymous TypeToken subclass keeps the element type that erasure would lose.
                // Without it, Gson would build generic map objects instead of
                // ChatMessageFileModel.
                val type = object : TypeToken<List<ChatMessageFileModel>>() {}.type
                gson.fromJson(it, type)
            } catch (e: Exception) {
                null
            }
        }
    }

    fun parseLinks(linksJson: String?): List<ChatMessageLinkModel>? {
        return linksJson?.let {
            try {
                val type = object : TypeToken<List<ChatMessageLinkModel>>() {}.type
                gson.fromJson(it, type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * A concrete class needs no TypeToken, so the class literal is enough here.
     */
    fun parseMessageContent(contentJson: String?): ChatMessageContentModel? {
        return contentJson?.let {
            try {
                gson.fromJson(it, ChatMessageContentModel::class.java)
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * The nested TypeToken keeps both list levels typed down to ReplyMarkupMessageModel.
     */
    fun parseReplyMarkup(replyMarkupJson: String?): List<List<ReplyMarkupMessageModel>>? {
        return replyMarkupJson?.let {
            try {
                val type = object : TypeToken<List<List<ReplyMarkupMessageModel>>>() {}.type
                gson.fromJson(it, type)
            } catch (e: Exception) {
                null
            }
        }
    }
}
