/*
 * Converts one contact hit from the chat list search response into the shared
 * SearchInChatListModel. Values are copied field by field, and any missing nested value stays
 * null. The message is always null, so a contact hit never carries a message snippet.
 */
package com.bratera.app.feature.chat.chat_list.mapper

import com.bratera.app.api.chat.v3.model.response.SearchInChatListContactsResponseModel
import com.bratera.app.common.BaseMapper
import com.bratera.app.feature.chat.chat_list.domain.model.SearchInChatListModel
import javax.inject.Inject

class SearchInChatListContactsResponseToSearchInChatListModel @Inject constructor():
    BaseMapper<SearchInChatListContactsResponseModel.Data.ChatsItem, SearchInChatListModel> {
    override fun mapFrom(from: SearchInChatListContactsResponseModel.Data.ChatsItem): SearchInChatListModel {
        // The avatar is the large variant, and the contact name is read from snippet, not a name
        // field. Contact and Vendor objects are always built, even when the hit has no contact,
        // and then hold only nulls.
        return SearchInChatListModel(
            chatId = from.id ,
            updatedAt = from.updatedAt ,
            avatar = from.contact?.avatar?.large ,
            message = null,
            contact = SearchInChatListModel.Contact(
                vendor = SearchInChatListModel.Contact.Vendor(
                    id = from.contact?.vendor?.id ,
                    identifier = from.contact?.vendor?.identifier ,
                    name = from.contact?.vendor?.name,
                ),
                name = from.contact?.snippet,
                id = from.contact?.id ,
                hashId = from.contact?.hashId,
                markedType = from.contact?.markedType
            ),
            chatType = from.chatType
        )
    }
}
