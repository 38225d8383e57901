/*
 * Loads the filtered chat list page by page straight from the remote data source. Keys are
 * updatedAt strings: each page asks for chats updated before the previous page's last chat, so
 * paging walks back in time and only appends. A short page ends paging, and a missing response
 * body becomes a LoadResult.Error.
 */
package com.bratera.app.feature.chat.chat_list.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.bratera.app.api.chat.source.remote.ChatApiDataSource
import com.bratera.app.api.chat.v3.model.response.GetChatListResponseModel
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.database.chat.chatlist.entity.ChatListItemEntity
import com.bratera.app.common.getData
import com.bratera.app.common.getError
import com.bratera.app.feature.chat.chat_list.domain.model.ChatListFilter
import com.bratera.app.feature.chat.chat_list.domain.model.getQueryValue
import com.bratera.app.feature.chat.chat_list.mapper.ChatListResponseToChatListItemEntity
import java.util.concurrent.CancellationException

class GetChatListOnlineWithFilterPagingSource(
    private val remoteDataSource: ChatApiDataSource,
    private val filter: ChatListFilter,
    private val mapper: ChatListResponseToChatListItemEntity,
) : PagingSource<String, ChatListItemEntity>() {
    override fun getRefreshKey(state: PagingState<String, ChatListItemEntity>): String? =
        state.anchorPosition?.let { state.closestItemToPosition(it)?.updatedAt }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, ChatListItemEntity> {
        // A refresh always starts from the newest chats with no cursor, whatever key getRefreshKey
        // produced.
        val page = if (params is LoadParams.Refresh<String>) null else params.key
        val loadSize = params.loadSize

        val responseDataWrapper: DataWrapper<GetChatListResponseModel> = try {
            remoteDataSource.getChatListV3(
                limit = loadSize, updatedBefore = page,
                filterTypeEnum = filter.getQueryValue()
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the paging coroutine stops; other exceptions are not
            // caught here.
            e.printStackTrace()
            throw e
        }

        val entities =
            responseDataWrapper.getData()?.data?.chats?.mapNotNull(mapper::mapFrom)
        // The cursor is taken from the raw chats, not the mapped entities. With loadSize 20 and 20
        // chats of which 2 fail mapping, 18 items load and paging continues; with 19 chats, paging
        // ends.
        val updatedLastChatItem: GetChatListResponseModel.Data.Chat? =
            responseDataWrapper.getData()?.data?.chats?.takeIf { it.size >= loadSize }?.lastOrNull()
        return if (entities != null) {
            LoadResult.Page(entities, prevKey = null, nextKey = updatedLastChatItem?.updatedAt)
        } else {
            LoadResult.Error(ThrowableDataError(responseDataWrapper.getError()))
        }
    }
}
