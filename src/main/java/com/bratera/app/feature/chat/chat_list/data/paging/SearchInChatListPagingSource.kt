/*
 * Loads pages of chat-list search results for one query from the remote chat API. The category
 * picks both the endpoint and the response type and mapper. Each result is converted to
 * SearchInChatListModel. Page keys are zero-based page indexes that are turned into offsets, and
 * paging only moves forward. A response without data becomes LoadResult.Error carrying the
 * response's error.
 */
package com.bratera.app.feature.chat.chat_list.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.bratera.app.api.chat.source.remote.ChatApiDataSource
import com.bratera.app.api.chat.v3.model.request.ChatSearchRequest
import com.bratera.app.api.chat.v3.model.response.SearchInChatListContactsResponseModel
import com.bratera.app.api.chat.v3.model.response.SearchInChatListMessagesResponseModel
import com.bratera.app.common.getData
import com.bratera.app.common.getError
import com.bratera.app.feature.chat.chat_list.domain.model.ChatListSearchCategory
import com.bratera.app.feature.chat.chat_list.domain.model.SearchInChatListModel
import com.bratera.app.feature.chat.chat_list.mapper.SearchInChatListContactsResponseToSearchInChatListModel
import com.bratera.app.feature.chat.chat_list.mapper.SearchInChatListMessagesResponseToSearchInChatListModel

class SearchInChatListPagingSource(
    private val remoteDataSource: ChatApiDataSource,
    private val query: String,
    private val searchCategory: ChatListSearchCategory,
    private val searchMessageMapper: SearchInChatListMessagesResponseToSearchInChatListModel,
    private val searchContactMapper: SearchInChatListContactsResponseToSearchInChatListModel,
) : PagingSource<Int, SearchInChatListModel>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SearchInChatListModel> {
        // A null key on the first load means page 0; with loadSize 20, page 2 gives offset 40.
        val page = params.key ?: 0
        val limit = params.loadSize
        val offset = page * limit

        val request = ChatSearchRequest(
            query,
            limit,
            offset,
        )

        val response = when (searchCategory) {
            ChatListSearchCategory.CHAT_CONTENT -> remoteDataSource.searchInMessages(request)
            ChatListSearchCategory.PEOPLE_NAMES -> remoteDataSource.searchInContacts(request)
        }

        // The cast here must match the endpoint picked by the same category above, so both
        // switches need to change together.
        val data = when (searchCategory) {
            ChatListSearchCategory.CHAT_CONTENT -> {
                ((response.getData() as SearchInChatListMessagesResponseModel?)?.data?.chats)?.map {
                    searchMessageMapper.mapFrom(it)
                }
            }

            ChatListSearchCategory.PEOPLE_NAMES -> {
                ((response.getData() as SearchInChatListContactsResponseModel?)?.data?.chats)?.map {
                    searchContactMapper.mapFrom(it)
                }
            }
        }

        // Null data means the response had no usable payload, so it is reported as an error rather
        // than an empty page.
        return if (data != null) {
            LoadResult.Page(
                data = data,
                prevKey = null,
                nextKey = if (data.isEmpty()) null else page + 1
            )
        } else {
            LoadResult.Error(ThrowableDataError(response.getError()))
        }
    }

    /**
     * Takes the page nearest the anchor and derives its own index: prevKey+1, or else nextKey-1.
     * For example, nextKey 3 gives 2. A last page with both keys null gives null, which makes the
     * refresh start again from page 0.
     */
    override fun getRefreshKey(state: PagingState<Int, SearchInChatListModel>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(
                1
            )
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(
                    1
                )
        }
    }
}
