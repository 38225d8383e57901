/*
 * Drives a paged story feed that is either unfiltered or limited to one hashtag. Screen actions
 * enter through onAction, and results leave as a StateFlow of screen state plus one-shot events
 * sent through a channel. A load first fetches the hashtag list, then fetches the first page of
 * stories, and later pages are appended using a cursor kept in state. Stories edited elsewhere
 * come back through the EventBus and replace matching feed items. Opening a story hands the whole
 * list to SharedStoryDataUseCase before the navigation event is sent.
 */
package com.bratera.app.feature_story.feed.presentation

import androidx.lifecycle.viewModelScope
import com.bratera.app.api_story.v1.model.response.GetSuggestHashtagsResponseModel
import com.bratera.app.common.features.eventbus.EventBus
import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.common.features.StoryEvent
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.old.UIDataWrapper
import com.bratera.app.domain.story.SharedStoryDataUseCase
import com.bratera.app.feature_story.R
import com.bratera.app.feature_story.di.ResourcesProvider
import com.bratera.app.feature_story.feed.domain.usecase.FeedStoryUseCase
import com.bratera.app.feature_story.feed.domain.usecase.model.FeedStoriesUiModel
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.bratera.app.navigation.route.FeedStoryRoute
import com.bratera.app.navigation.route.StoriesData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class FeedStoryViewModel @Inject constructor(
    private val feedStoryUseCase: FeedStoryUseCase,
    private val sharedStoryDataUseCase: SharedStoryDataUseCase,
    private val resourcesProvider: ResourcesProvider,
    private val gson: Gson,
) : NewBaseViewModel() {

    private val _state = MutableStateFlow(FeedStoryScreenState())
    internal val state: StateFlow<FeedStoryScreenState> = _state.asStateFlow()

    /**
     * The buffered channel keeps events sent while no one is collecting, and receiveAsFlow
     * delivers each event to a single collector rather than replaying it.
     */
    private val _events = Channel<FeedStoryEvent>(Channel.BUFFERED)
    internal val events: Flow<FeedStoryEvent> = _events.receiveAsFlow()

    private var isInitialized = false
    private var currentParams: FeedStoryRoute.Params? = null
    /**
     * Holds whichever job started the latest initial load or page load, so a new initial load can
     * cancel it.
     */
    private var loadJob: Job? = null

    init {
        observeStoryUpdates()
    }

    internal fun onAction(action: FeedStoryAction) {
        when (action) {
            is FeedStoryAction.Initialize -> initialize(action.params)
            FeedStoryAction.BackClick -> sendEvent(FeedStoryEvent.NavigateUp)
            FeedStoryAction.RetryClick -> loadInitial(refreshing = false)
            FeedStoryAction.Refresh -> loadInitial(refreshing = true)
            FeedStoryAction.LoadNextPage -> loadNextPage()
            is FeedStoryAction.StoryClick -> openStory(action.index)
            is FeedStoryAction.HashtagClick -> openHashtag(action.hashtag)
        }
    }

    private fun initialize(params: FeedStoryRoute.Params?) {
        // A repeated Initialize with params equal by == does nothing, which keeps the loaded
        // pages. Different params replace the whole state, including the hashtag list.
        if (isInitialized && currentParams == params) return
        isInitialized = true
        currentParams = params

        _state.update {
            FeedStoryScreenState(
                activeHashtagId = params?.hashtagId ?: 0L,
                activeHashtagTitle = params.normalizedHashtagTitle()
            )
        }

        loadInitial(refreshing = false)
    }

    private fun loadInitial(refreshing: Boolean) {
        // Cancelling here also stops an in-flight page load, because loadNextPage stores its job
        // in the same field.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // Clears every pagination field, so the first page below is fetched with cursor 0 and
            // replaces the list instead of being appended.
            _state.update {
                it.copy(
                    isInitialLoading = !refreshing,
                    isRefreshing = refreshing,
                    isPaging = false,
                    stories = emptyList(),
                    metadata = null,
                    nextIdx = null,
                    lastId = null,
                    endReached = false,
                    errorMessage = null,
                    emptyMessage = null
                )
            }

            // Runs in sequence, so stories are requested only after the hashtag flow has finished
            // collecting.
            loadHashtags()
            loadStories(isRefresh = true)
        }
    }

    private fun loadNextPage() {
        val currentState = _state.value
        // Only one page request may run at a time, and none runs during a full load or after the
        // end of the feed.
        if (
            currentState.isInitialLoading ||
            currentState.isRefreshing ||
            currentState.isPaging ||
            currentState.endReached
        ) return

        // On viewModelScope the launch runs at once until its first suspension, so isPaging is
        // already true when a second LoadNextPage arrives.
        loadJob = viewModelScope.launch {
            _state.update { it.copy(isPaging = true, errorMessage = null) }
            loadStories(isRefresh = false)
        }
    }

    private suspend fun loadHashtags() {
        fetchData {
            feedStoryUseCase.getHashtags()
        }.collect { wrapper ->
            when (wrapper) {
                is UIDataWrapper.Success -> {
                    // Uses the selection set by initialize to mark which suggested hashtag is
                    // shown as active.
                    val activeHashtagId = _state.value.activeHashtagId
                    val activeHashtagTitle = _state.value.activeHashtagTitle

                    _state.update { currentState ->
                        val hashtags = wrapper.data.hashtags.orEmpty()

                        currentState.copy(
                            hashtags = hashtags.map { hashtag ->
                                hashtag.copy(
                                    isActive = hashtag.matches(
                                        activeHashtagId = activeHashtagId,
                                        activeHashtagTitle = activeHashtagTitle
                                    )
                                )
                            },
                        )
                    }
                }

                is UIDataWrapper.Failure -> {
                    // Do not block story feed if hashtags fails.
                }
            }
        }
    }

    private suspend fun loadStories(isRefresh: Boolean) {
        val currentState = _state.value
        val activeHashtagTitle = currentState.activeHashtagTitle
        // Each mode uses its own cursor. With no hashtag, a stored nextIdx of 40 becomes
        // getStories(40, 20). With a hashtag, lastId is used instead, and a refresh always starts
        // from 0.
        val cursor = if (isRefresh) 0L else {
            if (activeHashtagTitle.isBlank()) {
                currentState.nextIdx ?: 0L
            } else {
                currentState.lastId ?:0L
            }
        }

        fetchData {
            if (activeHashtagTitle.isBlank()) {
                feedStoryUseCase.getStories(
                    nextIds = cursor,
                    count = PAGE_SIZE
                )
            } else {
                feedStoryUseCase.getStoriesWithHashtag(
                    hashtag = activeHashtagTitle,
                    lastId = cursor,
                    count = PAGE_SIZE
                )
            }
        }.collect { wrapper ->
            when (wrapper) {
                is UIDataWrapper.Success -> {
                    updateStories(
                        feedStoriesUiModel = wrapper.data,
                        isRefresh = isRefresh
                    )
                }

                is UIDataWrapper.Failure -> {
                    updateError(
                        error = wrapper.error,
                        isRefresh = isRefresh
                    )
                }
            }
        }
    }

    private fun updateStories(
        feedStoriesUiModel: FeedStoriesUiModel,
        isRefresh: Boolean,
    ) {
        // Only the user items of the response are used; any other content in it is ignored.
        val incomingStories = feedStoriesUiModel.stories.userItemStories

        _state.update { currentState ->
            val mergedStories = if (isRefresh) {
                incomingStories
            } else {
                currentState.stories + incomingStories
            }

            // Metadata keeps its old value when the page has none, but both cursors are
            // overwritten even with null.
            currentState.copy(
                isInitialLoading = false,
                isRefreshing = false,
                isPaging = false,
                stories = mergedStories,
                metadata = feedStoriesUiModel.metadata ?: currentState.metadata,
                nextIdx = feedStoriesUiModel.nextIdx,
                lastId = feedStoriesUiModel.lastId,
                endReached = incomingStories.isEmpty() ||
                        feedStoriesUiModel.nextIdx == null && feedStoriesUiModel.lastId == null,
                errorMessage = null,
                emptyMessage = if (mergedStories.isEmpty()) {
                    // The empty text differs for the unfiltered feed and a hashtag feed.
                    currentState.activeHashtagTitle.emptyMessage()
                } else {
                    null
                }
            )
        }
    }

    private fun updateError(
        error: ViewError,
        isRefresh: Boolean,
    ) {
        val message = error.messageOrFallback()

        _state.update { currentState ->
            currentState.copy(
                isInitialLoading = false,
                isRefreshing = false,
                isPaging = false,
                errorMessage = if (isRefresh || currentState.stories.isEmpty()) {
                    message
                } else {
                    currentState.errorMessage
                }
            )
        }

        // The stories list is not changed by the update above, so this check matches the one used
        // inside it. The message is shown as a one-off event instead.
        if (!isRefresh && _state.value.stories.isNotEmpty()) {
            sendEvent(
                FeedStoryEvent.ShowMessage(message)
            )
        }
    }

    private fun openHashtag(hashtag: GetSuggestHashtagsResponseModel.Hashtag) {
        val currentState = _state.value

        val nextHashtagId: Long
        val nextHashtagTitle: String

        // Tapping the hashtag that is already active clears the selection, which is sent as id 0
        // and an empty title. Any other tap selects that hashtag. State is not changed here; only
        // the event carries the new selection.
        if (
            hashtag.matches(
                activeHashtagId = currentState.activeHashtagId,
                activeHashtagTitle = currentState.activeHashtagTitle
            )
        ) {
            nextHashtagId = 0L
            nextHashtagTitle = ""
        } else {
            nextHashtagId = hashtag.id ?: 0L
            nextHashtagTitle = hashtag.title.normalizedHashtag()
        }

        sendEvent(
            FeedStoryEvent.OpenHashtag(
                hashtagId = nextHashtagId,
                hashtagTitle = nextHashtagTitle
            )
        )
    }

    private fun openStory(index: Int) {
        val stories = _state.value.stories
        if (stories.isEmpty()) return

        // Clamps an out-of-range index, so index 25 with 10 stories opens index 9.
        val normalizedIndex = index.coerceIn(stories.indices)

        viewModelScope.launch {
            // Only the tapped user item has its currentStoryPosition reset to 0, so the viewer
            // starts it at its first story.
            val storiesWithOpeningIndex = stories.mapIndexed { currentIndex, story ->
                if (currentIndex == normalizedIndex) {
                    story.copy(
                        itemUiMetaData = story.itemUiMetaData.copy(
                            currentStoryPosition = 0
                        )
                    )
                } else {
                    story
                }
            }

            // The shared data is set before the event below is sent, in the same coroutine, so the
            // opened screen finds the list already in place.
            sharedStoryDataUseCase.setStoriesData(
                storiesWithOpeningIndex.toNavigationStoriesData()
            ) {}

            _events.send(
                FeedStoryEvent.OpenStory(normalizedIndex)
            )
        }
    }

    private fun observeStoryUpdates() {
        viewModelScope.launch {
            // collectLatest cancels the handling of an earlier event when a newer one arrives, and
            // ensureActive stops work that was cancelled that way.
            EventBus.events
                .filter { it is StoryEvent }
                .collectLatest { event ->
                    currentCoroutineContext().ensureActive()

                    // The cast cannot fail, because the filter above lets only StoryEvent through.
                    val storyEvent = event as StoryEvent
                    if (storyEvent is StoryEvent.UpdateHomeStories) {
                        updateStoriesFromPreview(
                            updatedStories = storyEvent.stories.toUserItems()
                        )
                    }
                }
        }
    }

    private fun updateStoriesFromPreview(
        updatedStories: List<RealStoryUiModel.UserItem>,
    ) {
        if (updatedStories.isEmpty()) return

        // Only items already in the feed are replaced; updated items with no match are not added.
        _state.update { currentState ->
            currentState.copy(
                stories = currentState.stories.map { currentStory ->
                    updatedStories.findMatchingStory(currentStory) ?: currentStory
                }
            )
        }
    }

    private fun List<RealStoryUiModel.UserItem>.findMatchingStory(
        story: RealStoryUiModel.UserItem,
    ): RealStoryUiModel.UserItem? {
        // Matches on the same itemId, or on any child storyId the two items share. The first
        // updated item that matches wins.
        return firstOrNull { updatedStory ->
            updatedStory.itemId == story.itemId ||
                    updatedStory.stories.any { updatedChildStory ->
                        story.stories.any { currentChildStory ->
                            updatedChildStory.storyId == currentChildStory.storyId
                        }
                    }
        }
    }

    private fun List<StoriesData>.toUserItems(): List<RealStoryUiModel.UserItem> {
        // Converts between the two types by writing this list to JSON and reading it back, so only
        // fields whose JSON names match carry over.
        val json = gson.toJson(this)
        val type = object : TypeToken<List<RealStoryUiModel.UserItem>>() {}.type
        return gson.fromJson(json, type)
    }

    private fun List<RealStoryUiModel.UserItem>.toNavigationStoriesData(): ArrayList<StoriesData> {
        val json = gson.toJson(this)
        val type = object : TypeToken<ArrayList<StoriesData>>() {}.type
        return gson.fromJson(json, type)
    }

    private fun sendEvent(event: FeedStoryEvent) {
        viewModelScope.launch {
            _events.send(event)
        }
    }

    /**
     * API errors show their own message, and a missing connection shows a fixed string resource.
     */
    private fun ViewError.messageOrFallback(): String {
        return when (this) {
            is ViewError.API -> message
            ViewError.NoNetworkConnection -> resourcesProvider.getString(R.string.story_feed_error)
        }
    }

    /**
     * Turns " #travel " into "travel". A null input gives an empty string, and only one leading #
     * is removed.
     */
    private fun String?.normalizedHashtag(): String {
        return orEmpty()
            .trim()
            .removePrefix("#")
    }

    private fun GetSuggestHashtagsResponseModel.Hashtag.matches(
        activeHashtagId: Long,
        activeHashtagTitle: String,
    ): Boolean {
        // The id counts only when the active id is positive, and the title counts only when the
        // active title is non-blank. So with id 0 and a blank title, no hashtag is active.
        return (activeHashtagId > 0L && id == activeHashtagId) ||
                (activeHashtagTitle.isNotBlank() && title.normalizedHashtag() == activeHashtagTitle)
    }

    private fun FeedStoryRoute.Params?.normalizedHashtagTitle(): String {
        return this?.hashtagTitle.normalizedHashtag()
    }

    private fun String.emptyMessage(): String {
        return if (isBlank()) {
            resourcesProvider.getString(R.string.story_feed_empty)
        } else {
            resourcesProvider.getString(R.string.story_feed_hashtag_empty)
        }
    }

    private companion object {
        /**
         * Number of stories requested per page in both feed modes.
         */
        const val PAGE_SIZE = 20
    }
}
