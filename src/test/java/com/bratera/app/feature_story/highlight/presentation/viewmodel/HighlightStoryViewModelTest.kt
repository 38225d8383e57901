package com.bratera.app.feature_story.highlight.presentation.viewmodel

import android.app.Application
import android.os.Looper
import com.bratera.app.api.uploadio.source.UploadioApiDataSource
import com.bratera.app.api_story.source.StoryApiDatasource
import com.bratera.app.api_story.v1.model.request.PostEditHighlightRequestModel
import com.bratera.app.api_story.v1.model.request.PutAddStoryToHighlightRequest
import com.bratera.app.api_story.v1.model.request.PutCreateHighlightRequestModel
import com.bratera.app.api_story.v1.model.response.GetMyHighlightStoriesResponseModel
import com.bratera.app.api_story.v1.model.response.GetMyStoriesResponseModel
import com.bratera.app.api_story.v1.model.response.PostStatusResponseModel
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.features.ViewModelTestGraph
import com.bratera.app.feature_story.highlight.data.mapper.HighlightStoryMapper
import com.bratera.app.feature_story.highlight.data.repository.HighlightStoryRepository
import com.bratera.app.feature_story.highlight.domain.entity.CreateHighlightUiModel
import com.bratera.app.feature_story.highlight.domain.entity.EditHighlightUiModel
import com.bratera.app.feature_story.highlight.domain.usercase.HighlightStoryUseCase
import com.bratera.app.feature_story.highlight.presentation.create.state.CreateHighlightUIState
import com.bratera.app.feature_story.highlight.presentation.edit.highlight.state.EditHighlightUIState
import com.bratera.app.feature_story.highlight.presentation.select_story_to_highlight.state.SelectStoryToHighlightState
import com.google.gson.Gson
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Highlights — pick own stories, create and edit a highlight, add a story to one of my highlights.
 * The real view model, use case, repository and mapper; only the story and upload API data sources are proxies.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HighlightStoryViewModelTest {
    private val graph = ViewModelTestGraph()
    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private val highlightPages = ArrayDeque<String>()
    private var myStories = """{"stories":[{"stories":[{"id":1},{"id":2}]},{"stories":[{"id":3,"photo":{"url":"p3.jpg"}}]}]}"""
    private val ok = DataWrapper.Success(PostStatusResponseModel(status = true))

    private val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(StoryApiDatasource::class.java)) { _, method, args ->
        calls += method.name to args.dropLast(1)
        when (method.name) {
            "getMyStoriesV3" -> DataWrapper.Success(Gson().fromJson(myStories, GetMyStoriesResponseModel::class.java))
            "getMyHighlightStoriesV3" -> DataWrapper.Success(Gson().fromJson(highlightPages.removeFirst(), GetMyHighlightStoriesResponseModel::class.java))
            "putCreateHighlightV1", "postEditHighlightV1", "putStoryToHighlightV1" -> ok
            else -> throw UnsupportedOperationException(method.name)
        }
    } as StoryApiDatasource
    private val uploads = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UploadioApiDataSource::class.java)) { _, method, _ ->
        throw UnsupportedOperationException(method.name)
    } as UploadioApiDataSource

    private val viewModel = graph.wire(
        HighlightStoryViewModel(HighlightStoryUseCase(HighlightStoryRepository(api, uploads), HighlightStoryMapper(), graph.flags))
    )

    @Test
    fun myStoriesArePickedAndGoOutAsANewThenAnEditedHighlight() = runBlocking {
        val picked = viewModel.getVendorStories().toList()
        assertEquals(SelectStoryToHighlightState.Loading, picked[0])
        assertEquals(listOf(1L, 2L, 3L), (picked[1] as SelectStoryToHighlightState.ShowStories).stories.map { it.storyId })
        assertEquals("getMyStoriesV3" to listOf(false, false), calls[0])

        assertEquals(listOf(CreateHighlightUIState.Created), viewModel.createHighlight(CreateHighlightUiModel("Sale", 0L, listOf(1L, 3L))).toList())
        assertEquals("putCreateHighlightV1" to listOf(PutCreateHighlightRequestModel("Sale", null, listOf(1L, 3L))), calls[1])

        assertEquals(listOf(EditHighlightUIState.Updated), viewModel.editHighlight(4L, EditHighlightUiModel("New", 12L, listOf(3L))).toList())
        assertEquals("postEditHighlightV1" to listOf(4L, PostEditHighlightRequestModel("New", 12L, listOf(3L))), calls[2])
    }

    @Test
    fun aDateGroupWithoutStoriesIsSkipped() = runBlocking {
        myStories = """{"stories":[{"stories":[{"id":1}]},{}]}"""
        val picked = viewModel.getVendorStories().toList()
        assertEquals(listOf(1L), (picked[1] as SelectStoryToHighlightState.ShowStories).stories.map { it.storyId })
    }

    @Test
    fun storyIsAddedToTheChosenHighlightAndPagingStopsWhenNothingNewComes() {
        val page = """{"highlights":[{"id":4,"title":"Sale","rank":1,"stories":[{"id":1}]},{"id":5,"title":"Empty","stories":[]}],"last_rank":1}"""
        highlightPages.addLast(page)
        highlightPages.addLast(page)
        viewModel.onAddStoryToHighlightAction(AddStoryToHighlightAction.LoadInitial)
        shadowOf(Looper.getMainLooper()).idle()
        val shown = viewModel.addStoryToHighlightScreenState.value
        // The create entry (id -1) leads the first page.
        assertEquals(listOf(-1L, 4L), shown.highlights.map { it.id })
        assertEquals(true, shown.hasMore)

        viewModel.onAddStoryToHighlightAction(AddStoryToHighlightAction.LoadMore)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, viewModel.addStoryToHighlightScreenState.value.hasMore)
        // The next page starts after the last shown rank.
        assertEquals(listOf("getMyHighlightStoriesV3" to listOf(0), "getMyHighlightStoriesV3" to listOf(1)), calls.toList())

        viewModel.submitSelectedHighlight(9L) // nothing chosen yet: nothing goes out
        viewModel.onAddStoryToHighlightAction(AddStoryToHighlightAction.SelectHighlight(shown.highlights[1]))
        viewModel.submitSelectedHighlight(9L)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("putStoryToHighlightV1" to listOf(4L, PutAddStoryToHighlightRequest(arrayListOf(9L))), calls.drop(2).single())
        assertEquals(AddStoryToHighlightEvent.ApplySuccess(9L), runBlocking { withTimeout(2000) { viewModel.addStoryToHighlightEvents.first() } })
    }
}
