/*
 * Turns each hashtag autocomplete result into a hashtag UI state and passes it downstream. A
 * success becomes a list of hashtags, and a failure becomes the error state.
 */
package com.bratera.app.feature_story.create.presentation.viewmodel

import com.bratera.app.api_story.v1.model.response.GetAutoCompleteHashtagsResponseModel
import com.bratera.app.common.features.old.UIDataWrapper
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.hashtag.state.HashtagsUIState

import kotlinx.coroutines.flow.FlowCollector

internal class HashtagsCollector(
    private val collector: FlowCollector<HashtagsUIState>,
) : FlowCollector<UIDataWrapper<GetAutoCompleteHashtagsResponseModel>> {
    override suspend fun emit(value: UIDataWrapper<GetAutoCompleteHashtagsResponseModel>) {
        val uiState = when (value) {
            is UIDataWrapper.Success -> {
                // A success with null data or a null result still shows an empty list instead of
                // the error state.
                HashtagsUIState.ShowHashtag(
                    value.data?.result ?: arrayListOf(),
                )
            }

            is UIDataWrapper.Failure -> {
                HashtagsUIState.ERROR
            }
        }
        collector.emit(uiState)
    }
}
