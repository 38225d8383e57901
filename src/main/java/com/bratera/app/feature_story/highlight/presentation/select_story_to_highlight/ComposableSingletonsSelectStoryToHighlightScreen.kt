package com.bratera.app.feature_story.highlight.presentation.select_story_to_highlight

import androidx.compose.runtime.Composable

import com.bratera.app.feature_story.highlight.presentation.viewmodel.SelectStoryToHighlightScreenState

// Preview content: preview stories with the first one selected.
internal val lambda_1: @Composable () -> Unit =  {
            SelectStoryToHighlightScreen(
                state = SelectStoryToHighlightScreenState(
                    previewStories,
                    previewStories.take(1)
                ),
                onAction = {},
            )
        }

// Preview content: default lists in the loading state.
internal val lambda_2: @Composable () -> Unit = {
            SelectStoryToHighlightScreen(
                state = SelectStoryToHighlightScreenState(
                    isLoading = true
                ),
                onAction = {},
            )
        }
