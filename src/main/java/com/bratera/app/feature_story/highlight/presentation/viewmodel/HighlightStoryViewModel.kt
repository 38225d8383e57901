/*
 * Turns highlight use-case calls into screen states for picking stories, uploading a cover photo,
 * creating and editing highlights, and adding a story to a highlight. Most public methods wrap a
 * use-case call in fetchData and map UIDataWrapper Success or Failure to a screen-specific state,
 * sometimes merged with an initial loading value. The add-to-highlight screen works differently:
 * actions arrive through onAddStoryToHighlightAction, paged results are folded into one
 * MutableStateFlow, and one-off outcomes go through a buffered channel. Paging depends on
 * selectHighlightListRank, which each initial load resets to zero and getHighlights passes as the
 * cursor.
 */
package com.bratera.app.feature_story.highlight.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.bratera.app.api.uploadio.source.UploadioApiDataSource
import com.bratera.app.api_story.v1.model.request.PutAddStoryToHighlightRequest
import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.common.features.StoryEvent
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.common.features.old.UIDataWrapper
import com.bratera.app.feature_story.highlight.domain.entity.CreateHighlightUiModel
import com.bratera.app.feature_story.highlight.domain.entity.EditHighlightUiModel
import com.bratera.app.feature_story.highlight.domain.usercase.HighlightStoryUseCase
import com.bratera.app.feature_story.highlight.presentation.add_to_highlight.state.AddStoryToHighlightState
import com.bratera.app.feature_story.highlight.presentation.create.state.CreateHighlightUIState
import com.bratera.app.feature_story.highlight.presentation.edit.highlight.state.EditHighlightUIState
import com.bratera.app.feature_story.highlight.presentation.select_story_to_highlight.state.SelectStoryToHighlightState
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class HighlightStoryViewModel @Inject constructor(
    private var highlightStoryUseCase: HighlightStoryUseCase
) : NewBaseViewModel() {

    companion object {
        /**
         * Used only as the total in the first upload progress value, so a new upload starts at 0
         * of 100.
         */
        private const val UPLOAD_MAXIMUM_PROGRESS = 100
        /**
         * Serves both as the starting upload progress and as the first-page cursor that an initial
         * highlight load writes to selectHighlightListRank.
         */
        private const val ZERO = 0
    }

    /**
     * Cursor passed to getMyHighlightStories; handleAddStoryToHighlightState treats null as the
     * end of the list and stops offering more pages.
     */
    var selectHighlightListRank: Int? = 0

    /**
     * Kept so a new initial load can cancel a page request still in flight, which would otherwise
     * append old results to the reset list.
     */
    private var addStoryToHighlightLoadJob: Job? = null

    /**
     * Starts with isLoading true, so the guard in loadAddStoryToHighlightHighlights ignores a
     * LoadMore that arrives before LoadInitial.
     */
    private val _addStoryToHighlightScreenState = MutableStateFlow(
        AddStoryToHighlightScreenState(isLoading = true)
    )
    internal val addStoryToHighlightScreenState: StateFlow<AddStoryToHighlightScreenState> =
        _addStoryToHighlightScreenState.asStateFlow()

    /**
     * Carries one-off outcomes such as success or an error message; trySend never suspends, and
     * receiveAsFlow hands each event to a single collector.
     */
    private val addStoryToHighlightEventsChannel = Channel<AddStoryToHighlightEvent>(Channel.BUFFERED)
    internal val addStoryToHighlightEvents: Flow<AddStoryToHighlightEvent> =
        addStoryToHighlightEventsChannel.receiveAsFlow()

    fun getVendorStories(
        oldResponseMode: Boolean = false,
        activeOnly: Boolean = false
    ): Flow<SelectStoryToHighlightState> {
        // Merges a Loading value with the mapped fetch result, so the screen shows loading until
        // ShowStories or Error arrives.
        return merge(
            flowOf(SelectStoryToHighlightState.Loading),
            fetchData {
                highlightStoryUseCase.getVendorStories(
                    oldResponse = oldResponseMode,
                    activeOnly = activeOnly
                )
            }.map { result ->
                when (result) {
                    is UIDataWrapper.Success -> SelectStoryToHighlightState.ShowStories(result.data)
                    is UIDataWrapper.Failure -> SelectStoryToHighlightState.Error(createErrorMessage(result.error))
                }
            }
        )
    }

    /**
     * Wraps the single file under the "highlight.photo" key; UploadPhotoFlow gets the fetchData
     * stream and this view model, while the merged Uploading value reports progress 0 of 100.
     */
    fun uploadPhoto(media: File): Flow<UploadMediaUIState> {
        val list = ArrayList<UploadioApiDataSource.Entity>()
        list.add(UploadioApiDataSource.Entity(media, "highlight.photo"))

        return merge(
            flowOf(UploadMediaUIState.Uploading(ZERO, UPLOAD_MAXIMUM_PROGRESS)),
            UploadPhotoFlow(fetchData {
                highlightStoryUseCase.uploadImages(list)
            }, this)
        )
    }

    /**
     * Emits only the mapped result, with no Loading value first, so the caller has to show any
     * waiting state itself.
     */
    suspend fun createHighlight(model: CreateHighlightUiModel): Flow<CreateHighlightUIState> {
        return merge(
            fetchData {
                highlightStoryUseCase.createHighlight(model)
            }.map { result ->
                when (result) {
                    is UIDataWrapper.Success -> CreateHighlightUIState.Created
                    is UIDataWrapper.Failure -> CreateHighlightUIState.Failed(createErrorMessage(result.error))
                }
            }
        )
    }

    /**
     * Same shape as createHighlight: Updated on success, or Failed with the text from
     * createErrorMessage.
     */
    suspend fun editHighlight(
        highlightID: Long,
        model: EditHighlightUiModel
    ): Flow<EditHighlightUIState> {
        return merge(
            fetchData {
                highlightStoryUseCase.editHighlight(highlightID, model)
            }.map { result ->
                when (result) {
                    is UIDataWrapper.Success -> EditHighlightUIState.Updated
                    is UIDataWrapper.Failure -> EditHighlightUIState.Failed(createErrorMessage(result.error))
                }
            }
        )
    }

    /**
     * The publish runs in viewModelScope without being awaited, and it is cancelled if the view
     * model is cleared first.
     */
    fun publishEventBus(storyEvent: StoryEvent) {
        viewModelScope.launch {
            publishStoryEvent(storyEvent)
        }
    }

    internal fun onAddStoryToHighlightAction(action: AddStoryToHighlightAction) {
        when (action) {
            // LoadInitial resets paging and LoadMore continues from the current cursor; selecting
            // only records the id for a later submitSelectedHighlight.
            AddStoryToHighlightAction.LoadInitial -> loadAddStoryToHighlightHighlights(reset = true)
            AddStoryToHighlightAction.LoadMore -> loadAddStoryToHighlightHighlights(reset = false)
            is AddStoryToHighlightAction.SelectHighlight -> {
                _addStoryToHighlightScreenState.update { state ->
                    state.copy(selectedHighlightId = action.highlight.id)
                }
            }
            // CreateHighlight, Submit and Dismiss change no state here; Submit carries no story
            // id, so submission goes through submitSelectedHighlight.
            AddStoryToHighlightAction.CreateHighlight -> Unit
            AddStoryToHighlightAction.Submit -> Unit
            AddStoryToHighlightAction.Dismiss -> Unit
        }
    }

    /**
     * Returns without doing anything while a submission is running or when no highlight has been
     * selected.
     */
    internal fun submitSelectedHighlight(storyId: Long) {
        val screenState = addStoryToHighlightScreenState.value
        if (screenState.isSubmitting) {
            return
        }
        val highlightId = screenState.selectedHighlightId ?: return
        viewModelScope.launch {
            // Set before collecting so the isSubmitting check above rejects repeated taps.
            _addStoryToHighlightScreenState.update { state ->
                state.copy(isSubmitting = true)
            }
            addStoryToHighlight(
                highlightId = highlightId,
                storyId = storyId
            )
                .catch {
                    // On an exception the flag is cleared but no event is sent, so the screen can
                    // simply be submitted again.
                    _addStoryToHighlightScreenState.update { state ->
                        state.copy(isSubmitting = false)
                    }
                }
                .collect { result ->
                    _addStoryToHighlightScreenState.update { state ->
                        state.copy(isSubmitting = false)
                    }
                    // Every emitted result clears isSubmitting. A Failure is sent as ShowError
                    // even when createErrorMessage returns an empty string, and any other
                    // ViewDataWrapper variant is ignored.
                    when (result) {
                        is ViewDataWrapper.Success -> addStoryToHighlightEventsChannel.trySend(
                            AddStoryToHighlightEvent.ApplySuccess(storyId)
                        )
                        is ViewDataWrapper.Failure -> addStoryToHighlightEventsChannel.trySend(
                            AddStoryToHighlightEvent.ShowError(createErrorMessage(result.error))
                        )
                        else -> Unit
                    }
                }
        }
    }

    /**
     * The use-case call reads selectHighlightListRank, so the cursor has to be set before this
     * flow is collected.
     */
    suspend fun getHighlights(): Flow<AddStoryToHighlightState> {
        return merge(
            flowOf(AddStoryToHighlightState.Loading),
            // Adds the create entry (id -1) to the first page and keeps the last rank as the next cursor.
            GetHighlightsFlow(fetchData {
                highlightStoryUseCase.getMyHighlightStories(selectHighlightListRank)
            }, this)
        )
    }

    /**
     * Wraps the one story id in a list for the request body; on success the payload becomes a
     * string through toString.
     */
    fun addStoryToHighlight(highlightId: Long, storyId: Long): Flow<ViewDataWrapper<String>> {
        val list = ArrayList<Long>()
        list.add(storyId)
        return merge(
            fetchData {
                highlightStoryUseCase.addStoryToHighlight(
                    highlightId,
                    PutAddStoryToHighlightRequest(list)
                )
            }.map { result ->
                when (result) {
                    is UIDataWrapper.Success -> ViewDataWrapper.Success(result.data.toString())
                    is UIDataWrapper.Failure -> ViewDataWrapper.Failure(result.error)
                }
            }
        )
    }

    /**
     * Network loss maps to an empty string, which handleAddStoryToHighlightState uses to skip the
     * error event.
     */
    fun createErrorMessage(viewError: ViewError): String {
        return when (viewError) {
            is ViewError.API -> viewError.message
            is ViewError.NoNetworkConnection -> ""
        }
    }

    private fun loadAddStoryToHighlightHighlights(reset: Boolean) {
        val screenState = addStoryToHighlightScreenState.value
        // A LoadMore is dropped while a page is loading or after paging has ended, while a reset
        // always proceeds.
        if (!reset && (screenState.isLoading || !screenState.hasMore)) {
            return
        }

        if (reset) {
            addStoryToHighlightLoadJob?.cancel()
            // The cursor and state go back to the first page. The new state object leaves every
            // field except isLoading and hasMore at its constructor default, including any
            // selected highlight.
            selectHighlightListRank = ZERO
            _addStoryToHighlightScreenState.value = AddStoryToHighlightScreenState(
                isLoading = true,
                hasMore = true
            )
        } else {
            _addStoryToHighlightScreenState.update { state ->
                state.copy(isLoading = true)
            }
        }

        // The job collecting the highlight stream is stored so the next reset can cancel it.
        addStoryToHighlightLoadJob = viewModelScope.launch {
            getHighlights()
                .catch {
                    _addStoryToHighlightScreenState.update { state ->
                        state.copy(isLoading = false)
                    }
                }
                .collect { uiState -> handleAddStoryToHighlightState(uiState) }
        }
    }

    private fun handleAddStoryToHighlightState(uiState: AddStoryToHighlightState) {
        when (uiState) {
            AddStoryToHighlightState.Loading -> {
                _addStoryToHighlightScreenState.update { state ->
                    state.copy(isLoading = true)
                }
            }
            is AddStoryToHighlightState.Highlights -> {
                // Read before the update, so the size comparison below measures what this page
                // added.
                val currentHighlights = _addStoryToHighlightScreenState.value.highlights
                // Append only highlights whose ids are not already in the list
                val highlights = if (currentHighlights.isEmpty()) {
                    uiState.highlights
                } else {
                    val existingIds = currentHighlights.map { it.id }.toSet()
                    // Example: current ids 1, 2, 3 and a page with 3, 4 give 1, 2, 3, 4. The size
                    // grows from 3 to 4, so hasMore stays true unless the cursor is null. A page
                    // holding only 2, 3 adds nothing and ends paging.
                    currentHighlights + uiState.highlights.filterNot { it.id in existingIds }
                }
                // More pages are expected only while a load still adds new highlights
                val hasMore = selectHighlightListRank != null && highlights.size > currentHighlights.size
                _addStoryToHighlightScreenState.update { state ->
                    state.copy(
                        isLoading = false,
                        highlights = highlights,
                        hasMore = hasMore
                    )
                }
            }
            is AddStoryToHighlightState.Error -> {
                // Empty messages, which a missing network connection produces, raise no event, but
                // paging still stops because hasMore becomes false.
                if (uiState.message.isNotEmpty()) {
                    addStoryToHighlightEventsChannel.trySend(
                        AddStoryToHighlightEvent.ShowError(uiState.message)
                    )
                }
                _addStoryToHighlightScreenState.update { state ->
                    state.copy(isLoading = false, hasMore = false)
                }
            }
        }
    }
}
