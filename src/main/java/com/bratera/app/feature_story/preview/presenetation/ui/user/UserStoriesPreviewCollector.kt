/*
 * Handles actions from the user-stories preview by updating Compose state owned by the caller,
 * calling the management view model, publishing on the global event bus, or closing the preview.
 * The paused flag, the story list and the current page index are shared with the caller. Deleting
 * or highlighting updates the local list first, then the view model, then publishes a refresh and
 * resumes playback. Blocking a user moves to the next user's page or closes the preview. It then
 * shows a snackbar whose close action sends an unblock intent.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.user

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.bratera.app.common.features.eventbus.EventBus
import com.bratera.app.common.features.StoryEvent
import com.bratera.app.feature_story.R
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.bratera.app.feature_story.preview.presenetation.intent.StoryIntent
import com.bratera.app.feature_story.preview.presenetation.ui.PreviewManagementViewModel
import com.bratera.app.feature_story.preview.presenetation.ui.UserStoriesPreviewAction
import com.bratera.app.feature_story.preview.presenetation.viewmodel.StoryViewModel
import com.bratera.app.uikit.component.core.snackbar.BSSnackbar
import com.bratera.app.uikit.compose.component.core.snackbar.BSSnackbarLength
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarType
import kotlinx.coroutines.flow.FlowCollector

internal class UserStoriesPreviewCollector(
    private val previewManagementViewModel: PreviewManagementViewModel,
    private val onClosePreview: () -> Unit,
    private val context: Context,
    private val isPlaybackPausedState: MutableState<Boolean>,
    private val storiesState: MutableState<List<RealStoryUiModel.UserItem>>,
    private val currentUserStoryPageState: State<Int>,
    private val viewModel: StoryViewModel,
) : FlowCollector<UserStoriesPreviewAction> {
    override suspend fun emit(action: UserStoriesPreviewAction) {
        // Any action not matched below falls to the else branch and is ignored.
        when (action) {
            UserStoriesPreviewAction.PausePlayback -> isPlaybackPausedState.value = true
            UserStoriesPreviewAction.ResumePlayback -> isPlaybackPausedState.value = false
            is UserStoriesPreviewAction.StoryDeleted -> {
                // Deletion edits only the first user item and replaces the whole list with it. An
                // empty list makes the action a no-op.
                val current = storiesState.value.firstOrNull() ?: return
                // Deleting the only remaining story leaves nothing to show, so a refresh is
                // published and the preview closes without editing the list.
                if (current.stories.size <= 1) {
                    EventBus.publish(StoryEvent.RefreshStories)
                    onClosePreview()
                } else {
                    // Steps back one position, clamped at zero: position 3 becomes 2, and position
                    // 0 stays 0. The position is set before the story is removed.
                    val targetPosition = (current.itemUiMetaData.currentStoryPosition - 1).coerceAtLeast(0)
                    val updatedStory = current
                        .withCurrentStoryPosition(targetPosition)
                        .withRemovedStory(action.storyId)
                    storiesState.value = listOf(updatedStory)

                    previewManagementViewModel.removeStory(action.storyId)
                    EventBus.publish(StoryEvent.RefreshStories)
                    isPlaybackPausedState.value = false
                }
            }
            is UserStoriesPreviewAction.StoriesHighlighted -> {
                // Applies highlightStory once per id, each call working on the previous result.
                // With an empty id list the stories are unchanged, but the view model call and the
                // refresh still happen.
                storiesState.value = action.storyIds.fold(storiesState.value) { stories, storyId ->
                    stories.highlightStory(storyId)
                }
                previewManagementViewModel.highlightStories(action.storyIds)
                EventBus.publish(StoryEvent.RefreshStories)
                isPlaybackPausedState.value = false
            }
            is UserStoriesPreviewAction.UserBlocked -> {
                val nextUserStoryPage = currentUserStoryPageState.value + 1
                // Closes when there is no following page. With 3 users on page 2, the next page is
                // 3, which equals the size, so the preview closes. On page 1 it moves to page 2.
                if (
                    storiesState.value.size <= 1 ||
                    nextUserStoryPage >= storiesState.value.size
                ) {
                    onClosePreview()
                } else {
                    previewManagementViewModel.setCurrentUserStoryPage(nextUserStoryPage)
                }

                // The snackbar is shown in both cases, after closing or after moving to the next
                // page.
                val snackbar = BSSnackbar(context)
                    .create(
                        message = context.getString(R.string.msg_blocked_vendor),
                        type = BSSnackbarType.SUCCESS,
                        length = BSSnackbarLength.LONG,
                        actionTitle = context.getString(R.string.dismiss),
                    )
                snackbar
                    .setOnCloseClickListener {
                        // The close-click listener sends the unblock intent for the blocked user
                        // and then dismisses, so the close button acts as an undo.
                        viewModel.sendIntent(StoryIntent.UnBlockUser(action.targetUserId))
                        snackbar.dismiss()
                    }
                    .show()
            }
            is UserStoriesPreviewAction.HighlightDeleted -> {
                // No local state changes here; the preview closes right after asking for a
                // refresh.
                EventBus.publish(StoryEvent.RefreshStories)
                onClosePreview()
            }
            else -> Unit
        }
    }
}
