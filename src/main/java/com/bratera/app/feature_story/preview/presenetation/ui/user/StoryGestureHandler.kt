/*
 * Turns touches on a story into pause, close, next and previous callbacks by running
 * trackStoryGesture inside an awaitPointerEventScope.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.user

import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.handleStoryGestures(
    onPauseChanged: (Boolean) -> Unit,
    onCloseStory: () -> Unit,
    onNextStory: () -> Unit,
    onPreviousStory: () -> Unit
) {
    awaitPointerEventScope {
        // Handles a single gesture, then returns.
        trackStoryGesture(
            onPauseChanged = onPauseChanged,
            onCloseStory = onCloseStory,
            onNextStory = onNextStory,
            onPreviousStory = onPreviousStory
        )
    }
}
