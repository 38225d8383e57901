/*
 * Loads chats for the forward sheet from the chat API, either a list page filtered by an update
 * time or a contact search, and turns successful responses into ForwardState.Chat items. Each
 * public suspend method passes a failure on with the same error and maps a success with the mapper
 * for its response model. Both mappers keep only private chats and replace missing contact or
 * vendor fields with 0 or empty strings. Search results get the query highlighted in contact
 * names; list results keep plain names and badges.
 */
package com.bratera.app.feature.chat.message_list.presentation.bottomsheets.forward

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

import com.bratera.app.api.chat.source.remote.ChatApiDataSource
import com.bratera.app.api.chat.v3.model.request.ChatSearchRequest
import com.bratera.app.api.chat.v3.model.response.GetChatListResponseModel
import com.bratera.app.api.chat.v3.model.response.SearchInChatListContactsResponseModel
import com.bratera.app.common.DataWrapper
import com.bratera.app.feature.chat.message_list.domain.model.ChatType
import com.bratera.app.uikit.compose.theme.BrateraTheme

import javax.inject.Inject

class ForwardRepository @Inject constructor(
    private val chatApiDataSource: ChatApiDataSource,
) {
    // Case-insensitive match; every occurrence of the query is drawn in the primary text color
    private fun highlightSearchText(text: String, searchQuery: String): AnnotatedString {
        // Without this return, indexOf with an empty query would match at offset itself, offset
        // would never advance and the loop would not end.
        if (searchQuery.isEmpty()) return AnnotatedString(text)

        // Marks where the part of text not yet appended begins.
        var offset = 0
        return buildAnnotatedString {
            while (offset < text.length) {
                // Matching ignores case but runs on the original text, and every appended piece is
                // cut from the original text, so its casing is kept.
                val index = text.indexOf(searchQuery, offset, ignoreCase = true)
                // No further match, so the remainder is appended as plain text and the loop stops.
                if (index == -1) {
                    append(text.substring(offset))
                    break
                }

                // Skips an empty plain piece when a match starts right at offset.
                if (index > offset) {
                    append(text.substring(offset, index))
                }
                withStyle(SpanStyle(color = BrateraTheme.colorScheme.primaryText)) {
                    append(text.substring(index, index + searchQuery.length))
                }

                // Matches never overlap; with text "Anna Ann" and query "ann", "Ann" is styled at
                // 0, offset becomes 3, "a " is appended plain, "Ann" is styled at 5, and offset 8
                // ends the loop.
                offset = index + searchQuery.length
            }
        }
    }

    private fun mapToUserForwardState(data: GetChatListResponseModel): List<ForwardState.Chat> {
        // Null data, null chats and an empty list all give an empty list.
        return if (data.data?.chats.isNullOrEmpty()) emptyList()
        else {
            data.data?.chats?.filter {
                // Chats of other types are dropped, so a non-empty response can still map to an
                // empty list.
                it.chatType == ChatType.Private.value
            }?.map { chat ->
                ForwardState.Chat(
                    id = chat.id,
                    updatedAt = chat.updatedAt,
                    contact = ForwardState.Chat.Contact(
                        id = chat.contact?.id ?: 0,
                        hashId = chat.contact?.hashId ?: "",
                        name = AnnotatedString(chat.contact?.name ?: ""),
                        badge = chat.contact?.badges ?: "",
                        avatar = chat.contact?.avatar.orEmpty(),
                        vendor = ForwardState.Chat.Contact.Vendor(
                            id = chat.contact?.vendor?.id ?: 0,
                            title = chat.contact?.vendor?.title ?: "",
                            identifier = chat.contact?.vendor?.identifier ?: ""
                        )
                    )
                )
            } ?: emptyList()
        }
    }

    private fun mapSearchResultToForwardState(data: SearchInChatListContactsResponseModel, searchQuery: String): List<ForwardState.Chat> {
        // Unlike the list model, data and chats are read here without null checks.
        return if (data.data.chats.isEmpty()) emptyList()
        else {
            data.data.chats.filter {
                it.chatType == ChatType.Private.value
            }.map { chat ->
                ForwardState.Chat(
                    id = chat.id,
                    updatedAt = chat.updatedAt,
                    contact = ForwardState.Chat.Contact(
                        id = chat.contact?.id ?: 0,
                        hashId = chat.contact?.hashId ?: "",
                        name = highlightSearchText(chat.contact?.name ?: "", searchQuery),
                        badge = "",
                        avatar = chat.contact?.avatar?.medium.orEmpty(),
                        vendor = ForwardState.Chat.Contact.Vendor(
                            id = chat.contact?.vendor?.id ?: 0,
                            title = chat.contact?.vendor?.name ?: "",
                            identifier = chat.contact?.vendor?.identifier ?: ""
                        )
                    )
                )
            }
        }
    }

    /**
     * updateAt is sent as updatedBefore and is null by default.
     */
    suspend fun getChatList(updateAt: String? = null): DataWrapper<List<ForwardState.Chat>> {
        return when (val response = chatApiDataSource.getChatListV3(
            updatedBefore = updateAt
        )) {
            is DataWrapper.Success -> {
                DataWrapper.Success(mapToUserForwardState(response.data))
            }
            is DataWrapper.Failure -> {
                DataWrapper.Failure(response.error)
            }
        }
    }

    /**
     * The same search string is sent in the request and used to highlight the returned names.
     */
    suspend fun getSearchChatList(
        search: String
    ): DataWrapper<List<ForwardState.Chat>> {
        return when (
            val response = chatApiDataSource.searchInContacts(
                ChatSearchRequest(search, 30, 0)
            )
        ) {
            is DataWrapper.Success ->
                DataWrapper.Success(mapSearchResultToForwardState(response.data, search))
            is DataWrapper.Failure ->
                DataWrapper.Failure(response.error)
        }
    }
}
