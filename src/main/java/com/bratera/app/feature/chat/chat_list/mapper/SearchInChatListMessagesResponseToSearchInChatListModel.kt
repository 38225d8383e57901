/*
 * Converts one chat from the message search results into SearchInChatListModel. It adds the
 * matched message's snippet and id next to the chat's contact details, and a missing nested value
 * stays null.
 */
package com.bratera.app.feature.chat.chat_list.mapper

import com.bratera.app.api.chat.v3.model.response.SearchInChatListMessagesResponseModel
import com.bratera.app.common.BaseMapper
import com.bratera.app.feature.chat.chat_list.domain.model.SearchInChatListModel
import javax.inject.Inject

class SearchInChatListMessagesResponseToSearchInChatListModel @Inject constructor():
    BaseMapper<SearchInChatListMessagesResponseModel.Data.Chat, SearchInChatListModel> {
    /**
     * Unlike contact search, the avatar is taken as is, the vendor title comes from title, and
     * markedType is always null.
     */
    override fun mapFrom(from: SearchInChatListMessagesResponseModel.Data.Chat): SearchInChatListModel {
        // Message, Contact and Vendor objects are always created, even when the response lacks
        // message or contact. A consumer then sees a Message with a null snippet and id rather
        // than a null message.
        return SearchInChatListModel(
            chatId = from.id ,
            updatedAt = from.updatedAt ,
            avatar = from.contact?.avatar ,
            message = SearchInChatListModel.Message(
                snippet = from.message?.content?.snippet ,
                id = from.message?.id,
            ),
            contact = SearchInChatListModel.Contact(
                vendor = SearchInChatListModel.Contact.Vendor(
                    id = from.contact?.vendor?.id ,
                    identifier = from.contact?.vendor?.identifier ,
                    name = from.contact?.vendor?.title,
                ),
                name = from.contact?.name,
                id = from.contact?.id,
                hashId = from.contact?.hashId,
                markedType = null
            ),
            chatType = from.chatType
        )
    }
}
