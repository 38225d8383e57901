package com.bratera.app.feature_story.feed.presentation

import android.app.Application
import android.os.Looper
import com.bratera.app.api_story.source.StoryApiDatasource
import com.bratera.app.api_story.v1.model.response.GetFeedStoriesResponseModel
import com.bratera.app.api_story.v1.model.response.GetSuggestHashtagsResponseModel
import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.features.ViewModelTestGraph
import com.bratera.app.domain.story.SharedStoryDataUseCase
import com.bratera.app.feature_story.di.ResourcesProvider
import com.bratera.app.feature_story.feed.data.repository.FeedStoryRepositoryImpl
import com.bratera.app.feature_story.feed.domain.usecase.FeedStoryUseCase
import com.bratera.app.feature_story.feed.mapper.FeedMapper
import com.bratera.app.navigation.route.FeedStoryRoute
import com.google.gson.Gson
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The stories feed (and its hashtag filter) pages through the story API and opens a tapped story.
 * The real view model, use case, repository and mapper; only the story API data source is a proxy.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeedStoryViewModelTest {
    private val graph = ViewModelTestGraph()
    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private val pages = ArrayDeque<DataWrapper<GetFeedStoriesResponseModel>>()

    private val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(StoryApiDatasource::class.java)) { _, method, args ->
        calls += method.name to args.dropLast(1)
        when (method.name) {
            "getSuggestHashtagsV1" -> DataWrapper.Success(
                Gson().fromJson("""{"hashtags":[{"id":3,"title":"#food"},{"id":4,"title":"toys"}]}""", GetSuggestHashtagsResponseModel::class.java)
            )
            "getFeedStoriesV3", "getFeedStoriesWithHashtagV3" -> pages.removeFirst()
            else -> throw UnsupportedOperationException(method.name)
        }
    } as StoryApiDatasource

    private val viewModel = graph.wire(
        FeedStoryViewModel(
            FeedStoryUseCase(FeedStoryRepositoryImpl(api), FeedMapper(), graph.flags),
            SharedStoryDataUseCase(graph.context, Dispatchers.Unconfined, Gson()), ResourcesProvider(graph.context), Gson()
        )
    )

    private fun page(cursor: String, vararg ids: Long) = pages.addLast(DataWrapper.Success(Gson().fromJson(
        """{$cursor"stories":[${ids.joinToString { """{"id":$it,"user":{"vendor":{"id":5,"title":"Shop"}},"photo":{"url":"p$it.jpg"}}""" }}]}""",
        GetFeedStoriesResponseModel::class.java
    )))

    private fun act(action: FeedStoryAction): FeedStoryScreenState {
        viewModel.onAction(action)
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.state.value
    }

    private fun nextEvent() = runBlocking { viewModel.events.first() }

    @Test
    fun feedShowsPagesInOrderAndATappedStoryIsHandedToThePlayer() {
        page(""""next_idx":40,""", 1L, 2L)
        page("", 3L)
        val first = act(FeedStoryAction.Initialize(null))
        assertEquals(listOf("Shop", "Shop"), first.stories.map { it.title })
        assertEquals(listOf("p1.jpg", "p2.jpg"), first.stories.map { it.stories.single().photoUrl })
        assertEquals(false, first.endReached)

        val last = act(FeedStoryAction.LoadNextPage)
        assertEquals(listOf(1L, 2L, 3L), last.stories.map { it.stories.single().storyId })
        assertTrue(last.endReached)
        assertEquals(
            listOf("getSuggestHashtagsV1" to listOf(), "getFeedStoriesV3" to listOf<Any>(0L, 20), "getFeedStoriesV3" to listOf<Any>(40L, 20)),
            calls
        )

        act(FeedStoryAction.StoryClick(last.stories[1], 1))
        assertEquals(FeedStoryEvent.OpenStory(1), nextEvent())
        assertTrue(File(graph.context.filesDir, "stories_data.json").readText().contains("p2.jpg"))
    }

    @Test
    fun aFeedWithoutStoriesShowsTheEmptyMessage() {
        pages.addLast(DataWrapper.Success(Gson().fromJson("{}", GetFeedStoriesResponseModel::class.java)))
        val shown = act(FeedStoryAction.Initialize(null))
        assertEquals(listOf<Any>(), shown.stories)
        assertTrue(shown.emptyMessage != null)
    }

    @Test
    fun hashtagFeedMarksItsHashtagTappingItAgainClearsItAndAFailedNextPageKeepsTheList() {
        page(""""last_id":7,""", 7L)
        pages.addLast(DataWrapper.Failure(DataError.API.ServerFailure))
        val shown = act(FeedStoryAction.Initialize(FeedStoryRoute.Params(hashtagTitle = " #food ")))
        assertEquals("getFeedStoriesWithHashtagV3" to listOf("food", 0L, 20), calls[1])
        assertEquals(listOf(true, false), shown.hashtags.map { it.isActive })

        act(FeedStoryAction.HashtagClick(shown.hashtags[0]))
        assertEquals(FeedStoryEvent.OpenHashtag(0L, ""), nextEvent())
        act(FeedStoryAction.HashtagClick(shown.hashtags[1]))
        assertEquals(FeedStoryEvent.OpenHashtag(4L, "toys"), nextEvent())

        val after = act(FeedStoryAction.LoadNextPage)
        assertEquals("getFeedStoriesWithHashtagV3" to listOf("food", 7L, 20), calls.last())
        assertEquals(listOf(7L), after.stories.map { it.stories.single().storyId })
        assertEquals(null, after.errorMessage)
        assertTrue(nextEvent() is FeedStoryEvent.ShowMessage)
    }
}
