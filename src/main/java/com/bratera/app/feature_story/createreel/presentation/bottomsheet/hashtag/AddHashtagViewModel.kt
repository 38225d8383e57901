/*
 * Fetches hashtag autocomplete suggestions for typed text and publishes them through the MVI
 * state. Each call sets the loading flag, cancels the previous fetch and takes a new request id.
 * Only a reply whose id is still the latest may write state, so a slow older reply cannot
 * overwrite newer suggestions.
 */
package com.bratera.app.feature_story.createreel.presentation.bottomsheet.hashtag

import androidx.lifecycle.viewModelScope

import com.bratera.app.common.features.BaseViewModelMVIWithEffect
import com.bratera.app.common.features.ViewErrorMapper
import com.bratera.app.common.features.ViewEventManager
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.feature_story.createreel.data.repository.CreateReelRepository
import com.google.gson.Gson

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class AddHashtagViewModel @Inject constructor(
    private val createReelRepository: CreateReelRepository,
    val gson: Gson,
    currentUserManager: CurrentUserManager,
    vEventMapper: ViewEventManager,
    vErrorMapper: ViewErrorMapper
) : BaseViewModelMVIWithEffect<AddHashtagState, AddHashtagEffect>(currentUserManager, vEventMapper, vErrorMapper) {

    override fun createInitialState(): AddHashtagState {
        return AddHashtagState()
    }

    private var suggestionsJob: Job? = null
    /**
     * Incremented once per call; callbacks compare their captured id against it.
     */
    private var suggestionsRequestId = 0

    fun getSuggestedHashtags(hashtag: String) {
        setState {
            currentState.copy(isFetchingHashtags = true)
        }
        // The id check below still guards any callback that runs after cancellation.
        suggestionsJob?.cancel()
        val requestId = ++suggestionsRequestId
        suggestionsJob = viewModelScope.launch {
            // The text is sent with '#' prepended and a limit of 5, so 'trav' goes out as '#trav'.
            fetchData(
                apiCall = {
                    createReelRepository.getAutoCompleteHashtags("#$hashtag", 5)
                },
                onSuccess = { response ->
                    if (requestId == suggestionsRequestId) setState {
                        // Strips a leading '#' from each title, so '#travel' becomes 'travel'; a
                        // null result gives an empty list.
                        currentState.copy(
                            isFetchingHashtags = false,
                            suggestedHashtags = response.result?.map { it.title!!.removePrefix("#") } ?: emptyList()
                        )
                    }
                },
                onError = {
                    if (requestId == suggestionsRequestId) setState {
                        // An error ends loading and clears suggestions instead of keeping stale
                        // ones.
                        currentState.copy(isFetchingHashtags = false, suggestedHashtags = emptyList())
                    }
                }
            )
        }
    }
}
