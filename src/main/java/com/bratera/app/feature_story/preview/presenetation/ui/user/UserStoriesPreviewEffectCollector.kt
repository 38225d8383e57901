/*
 * Applies story effects to the preview's Compose state. Like, dislike, follow and unfollow effects
 * all run the same steps: they replace the user item at the effect's position in the shared
 * stories state, keep the story position the viewer had reached, and send the same item to the
 * management view model so both copies match. A successful message send shows a success snackbar,
 * hides the keyboard and clears the paused flag. A failed send only shows a toast, Pause only
 * logs, and a blocked user is ignored.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.user

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentActivity
import com.bratera.app.common.features.old.utils.UIUtils
import com.bratera.app.feature_story.R
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.bratera.app.feature_story.preview.presenetation.effect.StoryEffect
import com.bratera.app.feature_story.preview.presenetation.ui.PreviewManagementViewModel
import com.bratera.app.feature_story.utils.extenstion.logD
import com.bratera.app.feature_story.utils.toast
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class UserStoriesPreviewEffectCollector(
    private val scope: CoroutineScope,
    private val previewManagementViewModel: PreviewManagementViewModel,
    private val context: Context,
    private val activity: FragmentActivity?,
    private val stories: MutableState<List<RealStoryUiModel.UserItem>>,
    private val isPlaybackPaused: MutableState<Boolean>,
    // Snackbar presenter provided by the preview route
    private val showSnackbar: (Context, String, BSSnackbarType) -> Unit,
) : FlowCollector<StoryEffect> {
    /**
     * Runs once for each effect the flow delivers, on the collecting coroutine.
     */
    override suspend fun emit(effect: StoryEffect) {
        when (effect) {
            is StoryEffect.Pause -> {
                scope.logD("create pause state after on click item because viewLifeCycle reStart")
            }

            is StoryEffect.Liked -> {
                // getOrNull returns null when the position is out of range. The incoming item then
                // keeps its own position, clamped to its stories. replaceItem leaves the list as
                // it was, but the view model still receives the item.
                val updatedStory = effect.story.withPreservedCurrentStoryPosition(stories.value.getOrNull(effect.position))
                // A new list is assigned instead of mutating the old one, so readers of the state
                // see the change.
                stories.value = stories.value.replaceItem(effect.position, updatedStory)
                previewManagementViewModel.replaceUserItem(updatedStory)
            }

            is StoryEffect.DisLiked -> {
                val updatedStory = effect.story.withPreservedCurrentStoryPosition(stories.value.getOrNull(effect.position))
                stories.value = stories.value.replaceItem(effect.position, updatedStory)
                previewManagementViewModel.replaceUserItem(updatedStory)
            }

            is StoryEffect.Follow -> {
                val updatedStory = effect.story.withPreservedCurrentStoryPosition(stories.value.getOrNull(effect.position))
                stories.value = stories.value.replaceItem(effect.position, updatedStory)
                previewManagementViewModel.replaceUserItem(updatedStory)
            }

            is StoryEffect.UnFollow -> {
                val updatedStory = effect.story.withPreservedCurrentStoryPosition(stories.value.getOrNull(effect.position))
                stories.value = stories.value.replaceItem(effect.position, updatedStory)
                previewManagementViewModel.replaceUserItem(updatedStory)
            }

            is StoryEffect.SuccessSendingMessage -> {
                val message = context.getString(R.string.story_message_sent_success)
                showSnackbar(context, message, BSSnackbarType.SUCCESS)
                activity?.let { UIUtils.hideKeyboard(it) }
                // Playback resumes only after a send succeeds. The error path leaves the paused
                // flag as it is.
                isPlaybackPaused.value = false
            }

            is StoryEffect.ErrorSendingMessage -> {
                context.toast(effect.message)
            }

            is StoryEffect.OnBlockedUser -> Unit
        }
    }
}
