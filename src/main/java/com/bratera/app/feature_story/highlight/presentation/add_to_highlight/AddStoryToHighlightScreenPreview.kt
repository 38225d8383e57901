/*
 * Renders AddStoryToHighlightScreen for the IDE preview with a fixed two-item state, a freshly
 * remembered lazy list state, and an onEvent that drops every event. No view model is involved.
 * Because stringResource is composable, both titles are resolved during composition.
 */
package com.bratera.app.feature_story.highlight.presentation.add_to_highlight

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.bratera.app.feature_story.R
import com.bratera.app.feature_story.highlight.domain.entity.SelectHighlightUiModel
import com.bratera.app.feature_story.highlight.presentation.viewmodel.AddStoryToHighlightScreenState

@Composable
@Preview
fun AddStoryToHighlightScreenPreview() {
    AddStoryToHighlightScreen(
        state = AddStoryToHighlightScreenState(
            highlights = listOf(
                SelectHighlightUiModel(
                    id = -1L,
                    title = stringResource(R.string.highlight_preview_add_title),
                    icon = ""
                ),
                SelectHighlightUiModel(
                    id = 1L,
                    title = stringResource(R.string.highlight_preview_my_title),
                    icon = "https://picsum.photos/200"
                )
            ),
            selectedHighlightId = 1L
        ),
        listState = rememberLazyListState(),
        onEvent = {}
    )
}
