/*
 * A closed set of two data-free UiState values, Pause and Idle, so any when over it has exactly
 * two cases.
 */
package com.bratera.app.feature_story.highlight.presentation.state

import ir.bratera.app.common.base.mvi.UiState

sealed class CreateHighlightStoryStates: UiState {
    object Pause : CreateHighlightStoryStates()

    object Idle: CreateHighlightStoryStates()
}
