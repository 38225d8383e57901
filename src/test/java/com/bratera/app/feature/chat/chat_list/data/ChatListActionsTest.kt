package com.bratera.app.feature.chat.chat_list.data

import androidx.paging.PagingSource
import androidx.room.Room
import com.bratera.app.api.chat.source.remote.ChatApiDataSource
import com.bratera.app.api.chat.source.local.ChatLocalDataSourceImpl
import com.bratera.app.api.chat.v3.model.request.ChatSearchRequest
import com.bratera.app.api.chat.v3.model.response.ChangeChatStatusResponse
import com.bratera.app.api.chat.v3.model.response.SearchInChatListContactsResponseModel
import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.database.BsDb
import com.bratera.app.common.database.chat.chatlist.entity.ChatListItemEntity
import com.bratera.app.common.features.ViewModelTestGraph
import com.bratera.app.feature.chat.chat_list.data.paging.SearchInChatListPagingSource
import com.bratera.app.feature.chat.chat_list.domain.model.ChatListSearchCategory
import com.bratera.app.feature.chat.chat_list.mapper.SearchInChatListContactsResponseToSearchInChatListModel
import com.bratera.app.feature.chat.chat_list.mapper.SearchInChatListMessagesResponseToSearchInChatListModel
import com.google.gson.Gson
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Searching chats by contact name; marking a chat unread, blocking or deleting it: the chat list's search paging
 * source and ChatRepositoryImpl over the app's Room cache, with only the chat API data source replaced.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChatListActionsTest {
    private val graph = ViewModelTestGraph()
    private val gson = Gson()
    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private var answer: Any = DataWrapper.Success(ChangeChatStatusResponse(true))
    private inline fun <reified T> api(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            calls += m.name to args.dropLast(1); answer
        } as T

    private val db = Room.inMemoryDatabaseBuilder(graph.context, BsDb::class.java).allowMainThreadQueries().build()
    private val local = ChatLocalDataSourceImpl(db.chatListDao())
    private val repository = ChatRepositoryImpl(api<ChatApiDataSource>(), local, api(), api(), api(), graph.errors, gson)

    private fun chat(id: Long) = ChatListItemEntity(
        id, "private", 3, "Sara", null, null, null, null, false, false, true, null, null, "hi", 9, "text", 3, 0, false,
        null, null, null, "", false, false, false, null, null, null, false, "2024-01-01", "2024-01-01"
    )

    @Test
    fun contactSearchAsksPageByPageAndListsTheMatches() = runBlocking {
        answer = DataWrapper.Success(gson.fromJson(
            """{"data":{"chats":[{"id":12,"chat_type":"private","contact":{"id":3,"snippet":"Sara","vendor":{"name":"Shop"}}}]}}""",
            SearchInChatListContactsResponseModel::class.java
        ))
        val source = SearchInChatListPagingSource(api(), "sar", ChatListSearchCategory.PEOPLE_NAMES,
            SearchInChatListMessagesResponseToSearchInChatListModel(), SearchInChatListContactsResponseToSearchInChatListModel())
        val page = source.load(PagingSource.LoadParams.Append(2, 20, false)) as PagingSource.LoadResult.Page
        assertEquals("searchInContacts" to listOf(ChatSearchRequest("sar", 20, 40)), calls.single())
        assertEquals(listOf(12L to "Sara"), page.data.map { it.chatId to it.contact?.name })
        assertEquals(3, page.nextKey)

        answer = DataWrapper.Failure(DataError.API.ServerFailure)
        assertTrue(source.load(PagingSource.LoadParams.Refresh(null, 20, false)) is PagingSource.LoadResult.Error)
    }

    @Test
    fun chatActionsChangeTheCachedChatOnlyWhenTheServerAccepts() = runBlocking {
        local.insertChatListItem(listOf(chat(12)))
        repository.markChatAsUnRead(12)
        repository.blockChat(12)
        assertEquals(true to true, local.getChat(12)!!.let { it.hasMarkAsUnRead to it.isBlocked })

        answer = DataWrapper.Success(ChangeChatStatusResponse(false))
        repository.removeChat(12)
        assertEquals(12L, local.getChat(12)?.chatId)
        answer = DataWrapper.Success(ChangeChatStatusResponse(true))
        repository.removeChat(12)
        assertNull(local.getChat(12))
        assertEquals(listOf("markChatAsUnReadV3", "blockChatV3", "removeChatV3", "removeChatV3"), calls.map { it.first })
        assertTrue(calls.all { it.second == listOf(12L) })
    }
}
