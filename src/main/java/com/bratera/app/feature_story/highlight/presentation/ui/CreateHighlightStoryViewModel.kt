/*
 * Backs the screens for creating, editing and listing highlight stories and for uploading a
 * highlight photo, with every request going through CreateHighlightStoryUseCase via the base
 * class's fetchData. Create and edit hand the caller a Flow of UI states. Listing highlights,
 * listing vendor stories and uploading publish to three shared flows that the UI must already be
 * collecting. Each of those first emits a loading or uploading state, then a result or failure
 * state. Highlight listing pages by the rank of the last highlight received, kept in
 * highLightLastRank between calls.
 */
package com.bratera.app.feature_story.highlight.presentation.ui

import androidx.lifecycle.viewModelScope
import com.bratera.app.api.uploadio.source.UploadioApiDataSource
import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.eventbus.EventBus
import com.bratera.app.common.features.StoryEvent
import com.bratera.app.common.features.old.UIDataWrapper
import com.bratera.app.feature_story.highlight.domain.entity.CreateHighlight
import com.bratera.app.feature_story.highlight.domain.entity.EditHighlight
import com.bratera.app.feature_story.highlight.domain.entity.Highlight
import com.bratera.app.feature_story.highlight.domain.usercase.CreateHighlightStoryUseCase
import com.bratera.app.feature_story.highlight.presentation.state.CreateHighlightUIState
import com.bratera.app.feature_story.highlight.presentation.state.EditHighlightUIState
import com.bratera.app.feature_story.highlight.presentation.state.HighlightsUIState
import com.bratera.app.feature_story.highlight.presentation.state.StoriesUIState
import com.bratera.app.feature_story.highlight.presentation.state.UploadMediaUIState
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

@HiltViewModel
class CreateHighlightStoryViewModel @Inject constructor(
    private val createHighlightStoryUseCase: CreateHighlightStoryUseCase
) : NewBaseViewModel() {

    /**
     * Paging cursor sent as lastRank on the next getHighlights call. It starts at 0, becomes the
     * rank of the last highlight of each non-empty page, and becomes null once a page comes back
     * empty.
     */
    var highLightLastRank: Int? = ZERO
    /**
     * With replay 0, a state emitted while nothing collects is lost. With a collector that is
     * behind, one value is buffered and any newer emission is dropped, because tryEmit never
     * suspends.
     */
    private val _highlightsUIStateFlow = MutableSharedFlow<HighlightsUIState>(
        replay = 0, extraBufferCapacity = 1, BufferOverflow.DROP_LATEST
    )
    val highlightsUIStateFlow: SharedFlow<HighlightsUIState> = _highlightsUIStateFlow
    private val _uploadMediaUIStateFlow = MutableSharedFlow<UploadMediaUIState>(
        replay = 0, extraBufferCapacity = 1, BufferOverflow.DROP_LATEST
    )
    val uploadMediaUIStateFlow: SharedFlow<UploadMediaUIState> = _uploadMediaUIStateFlow

    private val _storiesUIStateFlow = MutableSharedFlow<StoriesUIState>(
        replay = 0, extraBufferCapacity = 1, BufferOverflow.DROP_LATEST
    )
    val storiesUIStateFlow: SharedFlow<StoriesUIState> = _storiesUIStateFlow


    /**
     * Maps the use case result to a single UI state: any Failure becomes Failed, and a Success
     * becomes Created only when the response status is true.
     */
    suspend fun createHighlight(highlight: CreateHighlight): Flow<CreateHighlightUIState> =
        merge(
            fetchData { createHighlightStoryUseCase.createHighlight(highlight) }.map {
                when (it) {
                    is UIDataWrapper.Failure -> CreateHighlightUIState.Failed()
                    is UIDataWrapper.Success -> {
                         // A null status fails the same way as false.
                         if (it.data.status == true){
                            CreateHighlightUIState.Created
                         }else{
                             CreateHighlightUIState.Failed()
                         }
                      }
                }
            }
        )

    /**
     * Uses the same mapping as createHighlight, but for an existing highlight identified by
     * highlightID, yielding Updated or Failed.
     */
    suspend fun editHighlight(
        highlightID: Int, highlight: EditHighlight
    ): Flow<EditHighlightUIState> = merge(fetchData {
        createHighlightStoryUseCase.editHighlight(
            highlightId = highlightID, highlight = highlight
        )
    }.map {
        when (it) {
            is UIDataWrapper.Failure -> EditHighlightUIState.Failed()
            is UIDataWrapper.Success -> {
                 if (it.data.status == true){
                     EditHighlightUIState.Updated
                 }else{
                     EditHighlightUIState.Failed()
                 }
           }
        }
    })

    /**
     * Emits Loading, then either ShowHighlights or EmptyHighlights, and advances the paging
     * cursor. A failure emits LoadingFailed and leaves the cursor unchanged, so a retry asks for
     * the same page.
     */
    fun getHighlights() {
        _highlightsUIStateFlow.tryEmit(HighlightsUIState.Loading)
        fetchData({
            createHighlightStoryUseCase.getMyHighlightStories(
                lastRank = highLightLastRank
            )
        }, {
            if (it.isNotEmpty()) {
                // Copies the returned list into an ArrayList for ShowHighlights.
                val highlightStories: ArrayList<Highlight> = ArrayList()
                highlightStories.addAll(it)
                _highlightsUIStateFlow.tryEmit(
                    HighlightsUIState.ShowHighlights(
                        highlights = highlightStories
                    )
                )
                // Example: a page with ranks 3, 5 and 9 sets the cursor to 9 for the next request.
                highLightLastRank = it[it.lastIndex].rank
            } else {
                _highlightsUIStateFlow.tryEmit(
                    HighlightsUIState.EmptyHighlights
                )
                highLightLastRank = null
            }
        }, {
            // Only a ViewError.General supplies its own message here; other error kinds do not.
            _highlightsUIStateFlow.tryEmit(
                HighlightsUIState.LoadingFailed(message = if (it is ViewError.General) it.message else "")
            )
        })
    }

    /**
     * Both flags are passed unchanged to the use case. An empty result emits EmptyStories instead
     * of ShowStories, and this method keeps no paging state.
     */
    fun getVendorStories(oldReponseMode: Boolean, activeOnly: Boolean) {
        _storiesUIStateFlow.tryEmit(StoriesUIState.Loading)
        fetchData({
            createHighlightStoryUseCase.getVendorStories(oldReponseMode, activeOnly)
        }, {
            if (it.isNotEmpty()) {
                _storiesUIStateFlow.tryEmit(
                    StoriesUIState.ShowStories(stories = it)
                )
            } else {
                _storiesUIStateFlow.tryEmit(
                    StoriesUIState.EmptyStories
                )
            }
        }, {
            _storiesUIStateFlow.tryEmit(
                StoriesUIState.LoadingFailed(message = if (it is ViewError.General) it.message else "")
            )
        })
    }

    /**
     * Launched in viewModelScope, so the publish is cancelled if the ViewModel is cleared first.
     */
    fun publishEventBus(storyEvent: StoryEvent) {
        viewModelScope.launch {
            EventBus.publish(storyEvent)
        }
    }

    /**
     * Starts at Uploading(0, 100), then uploads the file as a one-element batch tagged
     * "highlight.photo".
     */
    fun uploadPhoto(media: File) {
        _uploadMediaUIStateFlow.tryEmit(UploadMediaUIState.Uploading(0, UPLOAD_MAXIMUM_PROGRESS))
        val file = arrayListOf(
            UploadioApiDataSource.Entity(
                file = media,
                type = "highlight.photo"
            )
        )
        // The media id comes from the first returned file's id. If the data, the file list or the
        // id is null, the id becomes 0L.
        fetchData({ createHighlightStoryUseCase.uploadImages(file) }, {
            _uploadMediaUIStateFlow.tryEmit(
                UploadMediaUIState.Uploaded(
                    mediaId = it.data?.files?.get(ZERO)?.id?.toLong() ?: 0L
                )
            )
        }, {
            _uploadMediaUIStateFlow.tryEmit(UploadMediaUIState.UploadFailed(if (it is ViewError.General) it.message else ""))
        })
    }

    companion object {
        /**
         * Upper bound of the progress range given to Uploading.
         */
        private const val UPLOAD_MAXIMUM_PROGRESS = 100
        private const val ZERO = 0
    }
}
