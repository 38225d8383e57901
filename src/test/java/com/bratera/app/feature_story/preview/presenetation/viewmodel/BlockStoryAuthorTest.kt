package com.bratera.app.feature_story.preview.presenetation.viewmodel

import android.app.Application
import android.os.Looper
import com.bratera.app.api.chat.source.remote.ChatApiDataSource
import com.bratera.app.api.chat.v3.model.request.GetChatRequestModel
import com.bratera.app.api_story.source.StoryApiDatasource
import com.bratera.app.api_story.v1.model.request.PostBlockUserRequestModel
import com.bratera.app.api_story.v1.model.response.PostBlockUserResponseModel
import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.features.ViewModelTestGraph
import com.bratera.app.currentuser.entity.CurrentUser
import com.bratera.app.domain.story.SharedStoryDataUseCase
import com.bratera.app.feature_story.di.ResourcesProvider
import com.bratera.app.feature_story.preview.data.repository.StoryRepository
import com.bratera.app.feature_story.preview.domain.mapper.StoryMapper
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.bratera.app.feature_story.preview.domain.usecase.StoryUseCase
import com.bratera.app.feature_story.preview.presenetation.effect.StoryEffect
import com.bratera.app.feature_story.preview.presenetation.intent.StoryIntent
import com.bratera.app.feature_story.preview.presenetation.state.StoryStates
import com.bratera.app.feature_story.utils.StoryComesFrom
import com.bratera.app.tracker.common.EventHelper
import com.google.gson.Gson
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Blocking a story's author from the more sheet, unblocking, and the banned-user notice on the story viewer;
 * a reply to a story asks for the private chat with its owner. The real story view model, use case and
 * repository; only the story and chat API data sources are proxies.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BlockStoryAuthorTest {
    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private var answer: DataWrapper<PostBlockUserResponseModel> = DataWrapper.Success(PostBlockUserResponseModel())

    private fun viewModel(graph: ViewModelTestGraph): StoryViewModel {
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(StoryApiDatasource::class.java)) { _, method, args ->
            calls += method.name to args.dropLast(1)
            if (method.name in setOf("blockUserV1", "unBlockUserV1")) answer else throw UnsupportedOperationException(method.name)
        } as StoryApiDatasource
        val chat = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ChatApiDataSource::class.java)) { _, method, args ->
            calls += method.name to args.dropLast(1)
            if (method.name == "getChatV3") DataWrapper.Failure(DataError.API.ServerFailure) else throw UnsupportedOperationException(method.name)
        } as ChatApiDataSource
        // The analytics tracker is only reached by likes, shares and clicks, which these tests don't press.
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        val tracker = unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, EventHelper::class.java) as EventHelper
        return graph.wire(
            StoryViewModel(
                StoryUseCase(StoryRepository(api, chat), StoryMapper(), graph.flags),
                SharedStoryDataUseCase(graph.context, Dispatchers.Unconfined, Gson()), graph.flags, tracker, graph.user,
                ResourcesProvider(graph.context)
            )
        )
    }

    private fun StoryViewModel.send(intent: StoryIntent): StoryEffect? {
        sendIntent(intent)
        shadowOf(Looper.getMainLooper()).idle()
        return runBlocking { withTimeoutOrNull(50) { effect.first() } }
    }

    @Test
    fun blockingTheAuthorTellsTheViewerOnlyWhenTheServerAccepts() {
        val viewModel = viewModel(ViewModelTestGraph())
        assertEquals(StoryEffect.OnBlockedUser(42L), viewModel.send(StoryIntent.BlockUser(42L)))
        assertEquals(null, viewModel.send(StoryIntent.UnBlockUser(42L)))
        answer = DataWrapper.Failure(DataError.API.ServerFailure)
        assertEquals(null, viewModel.send(StoryIntent.BlockUser(43L)))
        assertEquals(
            listOf(
                "blockUserV1" to listOf(PostBlockUserRequestModel(42L)), "unBlockUserV1" to listOf(42L),
                "blockUserV1" to listOf(PostBlockUserRequestModel(43L))
            ),
            calls
        )
    }

    @Test
    fun aReplyToAStoryAsksForThePrivateChatWithItsOwner() {
        val effect = viewModel(ViewModelTestGraph()).send(
            StoryIntent.SendMessage("hi", RealStoryUiModel.UserItem(), RealStoryUiModel.Story(storyId = 3L, userId = 42L))
        )
        assertEquals(listOf("getChatV3" to listOf(GetChatRequestModel(42L, hashId = null, chatType = "private"))), calls)
        // The chat could not be had, so the viewer is told that the reply did not go out.
        assertEquals(true, effect is StoryEffect.ErrorSendingMessage)
    }

    @Test
    fun storiesOpenedByABannedUserCarryTheBanNotice() {
        val stories = """[{"title":"Shop","stories":[{"storyId":1}]}]"""
        val banned = viewModel(ViewModelTestGraph(CurrentUser(5L, isSocialBanned = true)))
        banned.send(StoryIntent.GetFollowOrHighlightStories(stories, StoryComesFrom.FEED))
        val item = (banned.currentState as StoryStates.ShowStories).stories.single()
        assertEquals(listOf(true, StoryComesFrom.FEED), listOf(item.itemUiMetaData.isUserBanned, item.itemUiMetaData.comesFrom))

        val allowed = viewModel(ViewModelTestGraph(CurrentUser(6L, isSocialBanned = false)))
        allowed.send(StoryIntent.GetFollowOrHighlightStories(stories, StoryComesFrom.FEED))
        assertEquals(false, (allowed.currentState as StoryStates.ShowStories).stories.single().itemUiMetaData.isUserBanned)
    }
}
