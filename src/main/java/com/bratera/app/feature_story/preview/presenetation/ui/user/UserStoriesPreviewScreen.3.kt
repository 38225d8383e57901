package com.bratera.app.feature_story.preview.presenetation.ui.user

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.bratera.app.feature_story.utils.exoplayer.ExoPlayerUtils
import com.bratera.app.uikit.compose.theme.BrateraTheme

// Full-size box with the titleText1 background that shows a progress indicator
// while no stories are loaded, and the story pager otherwise.
@Composable
fun UserStoriesPreviewScreen(
    modifier: Modifier = Modifier,
    stories: List<RealStoryUiModel.UserItem>,
    initialPage: Int,
    currentUserVendorId: Long?,
    isFixedWidgetEnabled: Boolean,
    isPaused: Boolean,
    exoPlayerUtils: ExoPlayerUtils?,
    onPauseChanged: (Boolean) -> Unit,
    onPageChanged: (Int) -> Unit,
    onStoryIndexChanged: (Int, Int) -> Unit,
    onStorySeen: (Int, RealStoryUiModel.UserItem, RealStoryUiModel.Story) -> Unit,
    onStoryEvent: (RealStoryUiModel.UserItem, RealStoryUiModel.Story) -> Unit,
    onFollowClick: (Int, RealStoryUiModel.UserItem) -> Unit,
    onLikeClick: (Int, RealStoryUiModel.UserItem, RealStoryUiModel.Story, Int) -> Unit,
    onProfileClick: (RealStoryUiModel.UserItem) -> Unit,
    onMoreClick: (Int, RealStoryUiModel.UserItem, RealStoryUiModel.Story) -> Unit,
    onProductClick: (RealStoryUiModel.UserItem, RealStoryUiModel.Story, Long) -> Unit,
    onLinkClick: (RealStoryUiModel.UserItem, RealStoryUiModel.Story, String) -> Unit,
    onHashtagClick: (RealStoryUiModel.UserItem, RealStoryUiModel.Story, RealStoryUiModel.Story.HashtagEntity) -> Unit,
    onDraftMessageChange: (Int, RealStoryUiModel.UserItem, String) -> Unit,
    onSendMessageClick: (RealStoryUiModel.UserItem, RealStoryUiModel.Story, String) -> Unit,
    onCreateHighlightClick: (Int, RealStoryUiModel.UserItem, RealStoryUiModel.Story) -> Unit,
    onFilterButtonClick: () -> Unit,
    onCloseStory: () -> Unit,
    onShowBanBottomSheet: () -> Unit
) {
    // The caller's modifier comes first in the chain, so any padding it adds sits outside the
    // fillMaxSize and background. TopStart is the default for children; only the spinner overrides
    // it.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(BrateraTheme.colorScheme.titleText1),
        contentAlignment = Alignment.TopStart
    ) {
        // An empty list is the only loading signal here. No separate "no stories" view exists, so
        // an empty list always shows the spinner.
        if (stories.isEmpty()) {
            // Modifier.align works only inside this Box's scope, and it centers the spinner
            // regardless of the TopStart content alignment.
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = BrateraTheme.colorScheme.whiteIcon
            )
        } else {
            // StoryPager is only composed with at least one user. initialPage is passed as given,
            // with no bounds check against stories.size here. Every callback is forwarded
            // unchanged.
            StoryPager(
                stories = stories,
                initialPage = initialPage,
                currentUserVendorId = currentUserVendorId,
                isFixedWidgetEnabled = isFixedWidgetEnabled,
                isPaused = isPaused,
                exoPlayerUtils = exoPlayerUtils,
                onPauseChanged = onPauseChanged,
                onPageChanged = onPageChanged,
                onStoryIndexChanged = onStoryIndexChanged,
                onStorySeen = onStorySeen,
                onStoryEvent = onStoryEvent,
                onFollowClick = onFollowClick,
                onLikeClick = onLikeClick,
                onProfileClick = onProfileClick,
                onMoreClick = onMoreClick,
                onProductClick = onProductClick,
                onLinkClick = onLinkClick,
                onHashtagClick = onHashtagClick,
                onDraftMessageChange = onDraftMessageChange,
                onSendMessageClick = onSendMessageClick,
                onCreateHighlightClick = onCreateHighlightClick,
                onFilterButtonClick = onFilterButtonClick,
                onCloseStory = onCloseStory,
                onShowBanBottomSheet = onShowBanBottomSheet
            )
        }
    }
}
